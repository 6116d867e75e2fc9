/*
 * Parses numbers from strings and returns 0 whenever the text is null, malformed or out of range,
 * since every exception is swallowed. As a result, a real 0 and a failed parse look the same to
 * the caller.
 */
package app.util;

public class NumberParseUtils {

    public static float parseFloat(String str) {
        float result = 0;

        try {
            result = Float.valueOf(str).floatValue();
        } catch (Exception e) {
        }

        return result;
    }

    public static int parseInt(String str) {
        int result = 0;

        try {
            result = Integer.valueOf(str).intValue();
        } catch (Exception e) {
        }

        return result;
    }

    public static int parseIntWithRadix(String str, int radix) {
        int result = 0;

        try {
            // For example, ("ff", 16) gives 255. A radix outside 2..36 also throws, so it yields
            // 0.
            result = Integer.valueOf(str, radix).intValue();
        } catch (Exception e) {
        }

        return result;
    }

    public static long parseLong(String str) {
        long result = 0L;

        try {
            result = Long.valueOf(str).longValue();
        } catch (Exception e) {
        }

        return result;
    }
}
