/*
 * String helpers for counting bytes in a charset and turning null into an empty string.
 */
package app.util;

import android.text.TextUtils;

public class StringUtils {

    public static long getByteLength(String string, String charset) {
        long len = 0;
        try {
            // A null or empty charset falls back to UTF-8, so "中" counts as 3 bytes. A null
            // string, or a charset that fails, returns 0.
            if (TextUtils.isEmpty(charset)) {
                charset = "UTF-8";
            }
            if (string != null) {
                len = string.getBytes(charset).length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return len;
    }

    public static String nullToEmpty(String string) {
        return string == null ? new String() : string;
    }
}
