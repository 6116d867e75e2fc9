/*
 * Decodes a photo at reduced size in two passes: the first reads only its bounds to choose a
 * power-of-two sample size, the second decodes and then scales exactly to fit the limits.
 * decodeDrawable wraps that bitmap for display, and compressPhoto writes it out as a quality-80
 * JPEG.
 */
package image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Decodes photos scaled down to a size, and writes smaller JPEG copies. */
public class ImageLoader {
    private static Bitmap decode(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles only while a further halving keeps both sides at or above their
        // limits, so the decoded bitmap is never smaller than needed. For example, a 4000x3000
        // photo with 1000x1000 limits stops at sample 2, giving about 2000x1500.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The factor fits the larger overshoot and never enlarges: 2000x1500 into 1000x1000 gives
        // min(0.5, 0.667) = 0.5, so the result is 1000x750.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max keeps each side at least one pixel when a very thin image is scaled down.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    public static BitmapDrawable decodeDrawable(String path, int width, int height) {
        Bitmap bitmap = decode(path, width, height);
        return bitmap == null ? null : new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    /** Writes dir/name as a JPEG that fits maxWidth x maxHeight; returns its path. */
    public static String compressPhoto(String src, String dir, String name, int maxWidth, int maxHeight) {
        Bitmap bitmap = decode(src, maxWidth, maxHeight);
        if (bitmap == null) {
            throw new UncheckedIOException(new IOException("cannot decode " + src));
        }
        new File(dir).mkdirs();
        File out = new File(dir, name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.getPath();
    }
}
