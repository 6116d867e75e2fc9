/*
 * Builds every app path from one root, the main dir inside the external files dir or, when that is
 * unavailable, the internal files dir, creating each folder as its path is asked for. Log,
 * portrait and named folders hang under that root. copyFile and copyToStorage both funnel into
 * copy, which writes a stream into a file.
 */
package app.util3;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The app's folders: root (main dir under the app's files), logs, portraits, media, and copies into them. */
public class PortraitFileUtils {
    /**
     * Read on every path call, so a change through setMainDir moves all paths built after it.
     */
    private static String mainDir = "Dorbevo";

    public static void setMainDir(String dir) {
        mainDir = dir;
    }

    public static String getRootDir(Context context) {
        // null when external storage is not available; the internal files dir is used instead.
        File base = context.getExternalFilesDir(null);
        File root = new File(base != null ? base : context.getFilesDir(), mainDir);
        // The mkdirs result is ignored; an already existing folder is fine.
        root.mkdirs();
        return root.getPath();
    }

    /** Copies (such as the RSA key) land in the root dir, where their readers look for them. */
    public static String getStorageDir(Context context) {
        return getRootDir(context);
    }

    public static String getDirPath(Context context, String name) {
        File dir = new File(getRootDir(context), name);
        dir.mkdirs();
        return dir.getPath();
    }

    public static String getLogDir(Context context) {
        return getDirPath(context, "log");
    }

    public static File getPortraitDir(Context context, String account) {
        File dir = new File(getDirPath(context, "portrait"), account);
        dir.mkdirs();
        return dir;
    }

    public static String getPortraitFileName(String userId) {
        return userId + ".jpg";
    }

    /**
     * e.g. account a and uid 42 give root/portrait/a/42.jpg.
     */
    public static String getPortraitPath(Context context, String account, String uid) {
        return new File(getPortraitDir(context, account), getPortraitFileName(uid)).getPath();
    }

    /**
     * A missing or unreadable source, or a failed write, gives false rather than an exception.
     */
    public static boolean copyFile(String src, String dst) {
        try {
            return copy(new FileInputStream(src), new File(dst));
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies an asset into dir under its own name; an existing copy is kept unless overwrite. */
    public static boolean copyToStorage(Context context, String assetName, String dir, boolean overwrite) {
        File dst = new File(dir, assetName);
        // An existing file counts as done without its content being checked.
        if (dst.exists() && !overwrite) {
            return true;
        }
        try {
            return copy(context.getAssets().open(assetName), dst);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The stream passed in is closed here, so the caller must not reuse it; the target's parent
     * folders are created first. It returns true or throws.
     */
    public static boolean copy(InputStream in, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(dst)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }

    /**
     * Deletes depth first, since a folder can only be deleted once empty; a plain file has no
     * children and is deleted directly.
     */
    public static void deleteDirectory(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child.getPath());
            }
        }
        file.delete();
    }
}
