/*
 * Converts between byte arrays and uppercase hex text, and encodes bytes as Base64. A null input
 * gives an empty string or empty array instead of an exception.
 */
package app.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.Locale;

public class HexUtils {

    /**
     * 字节数组转切十六进制字符串
     * @param data 字节数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] data) {
        String hexString = "";
        byte[] bytes = data;
        // A null array returns the empty string at once, and an empty array also yields an empty
        // string through the loop.
        if (data == null) {
            return hexString;
        }

        StringBuffer buffer = new StringBuffer();
        for(int i = 0; i < bytes.length; ++i) {
            byte b = bytes[i];
            buffer.append(byteToHex(b));
        }
        return buffer.toString();
    }

    public static String bytesToBase64(byte[] data) {
        String base64 = new String();
        if (data == null) {
            return base64;
        }

        // NO_WRAP keeps the whole output on one line with no line breaks.
        base64 = Base64.encodeToString(data, Base64.NO_WRAP);

        return base64;
    }

    /**
     * 单个字节转十六进制字符串
     */
    public static String byteToHex(byte data) {
        // Masking with 255 turns a signed byte into the range 0..255. For example, -1 becomes 255
        // and prints "ff", later uppercased to "FF", while 10 gives "a", which is padded to "0A".
        String hexString = Integer.toHexString(data & 255);
        if (hexString.length() == 1) {
            hexString = '0' + hexString;
        }

        return hexString.toUpperCase(Locale.getDefault());
    }

    /**
     * 十六进制字符串转字节数组
     */
    public static byte[] hexToBytes(String strHex) {
        String hexString = strHex;
        if (strHex == null) {
            return new byte[0];
        }

        // An odd-length string is left-padded, so "ABC" is parsed as "0ABC" and gives {0x0A,
        // 0xBC}.
        if (strHex.length() % 2 != 0) {
            hexString = "0" + strHex;
        }

        int len = hexString.length();
        ByteBuffer buffer = ByteBuffer.allocate(len / 2);
        for(int i = 0; i < len; ++i) {
            // The ++i inside this line reads the pair's second digit, so together with the loop's
            // own ++i each pass consumes two characters. A non-hex character makes
            // Integer.parseInt throw NumberFormatException.
            String hex = "" + hexString.charAt(i) + hexString.charAt(++i);
            Integer hexInt = Integer.parseInt(hex, 16);
            // byteValue narrows the value, so "FF" (255) is stored as -1.
            byte value = hexInt.byteValue();
            buffer.put(value);
        }
        return buffer.array();
    }
}
