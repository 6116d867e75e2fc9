/*
 * Builds a QR code bitmap from a string on a background thread with AsyncTask, then hands the
 * result to the callback on the main thread in onPostExecute.
 */
package app.permissions;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QrCodeTask extends AsyncTask<String, Void, Bitmap> {

    private BitmapCallback callback;

    public QrCodeTask(@NonNull BitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        callback.onBitmapReady(bitmap);
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        // Only the first argument is encoded, at 540 by 540 pixels; calling execute with no
        // arguments throws here.
        return CodeUtils.createImage(strings[0], 540, 540, null);
    }

    public interface BitmapCallback {
        public void onBitmapReady(Bitmap bmp);
    }
}
