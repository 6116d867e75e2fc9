/*
 * Computes HMAC digests as lowercase hex strings through javax.crypto.Mac, and Base64-encodes text
 * without line breaks. hmacHex and hmacMd5 go through hmacHexBytes, while hmacSha256 repeats the
 * same hex loop for HmacSHA256. Errors inside the Mac calls come back as an empty string rather
 * than an exception.
 */
package crypto;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtil {
    public static String hmacHex(String method, String secretKey, String data) {
        // A null key or null data gives an empty string; text becomes bytes in the platform
        // default charset.
        if (secretKey != null && data != null) {
            byte[] secretKeyBytes = secretKey.getBytes();
            byte[] dataBytes = data.getBytes();
            return hmacHexBytes(method, secretKeyBytes, dataBytes);
        } else {
            return new String();
        }
    }


    public static String hmacHexBytes(String method, byte[] secretKeyBytes, byte[] dataBytes) {
        if (secretKeyBytes != null && dataBytes != null) {
            StringBuilder result = new StringBuilder();
            try {
                Mac mac = Mac.getInstance(method);
                // One name both selects the Mac algorithm and labels the key; an unknown name
                // throws inside the try and yields an empty string.
                mac.init(new SecretKeySpec(secretKeyBytes, method));
                byte[] authenticated = mac.doFinal(dataBytes);
                for (byte b : authenticated) {
                    String hex = Integer.toHexString(b & 0xFF);
                    // Each byte becomes exactly two hex digits, so 0x0A appends 0a rather than a;
                    // a 32-byte SHA-256 tag gives 64 characters.
                    if (hex.length() == 1) {
                        result.append("0");
                    }
                    result.append(hex);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return new String();
            }
            return result.toString();
        }
        return new String();
    }

    public static String hmacSha256(String secretKey, String data) {
        byte[] secretKeyBytes = secretKey.getBytes();
        byte[] dataBytes = data.getBytes();

        StringBuilder result = new StringBuilder();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKeyBytes, "HmacSHA256"));
            byte[] authenticated = mac.doFinal(dataBytes);
            for (byte b : authenticated) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    result.append("0");
                }
                result.append(hex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new String();
        }
        return result.toString();
    }

    public static String hmacMd5(String secretKey, String data) {
        return hmacHex("HmacMD5", secretKey, data);
    }

    public static String base64Encode(String plainText) {
        // NO_WRAP keeps the output on one line with no trailing newline.
        String authorization = Base64.encodeToString(plainText.getBytes(), Base64.NO_WRAP);
        return authorization;
    }

}
