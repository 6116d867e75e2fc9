/*
 * Produces lowercase 32-character MD5 hex digests of strings, byte arrays and file contents using
 * MessageDigest. The string and array forms return null for null input and format their result
 * through bytesToHex. The file form reads the file in chunks and returns an empty string when the
 * file is null, missing or unreadable.
 */
package crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {

    public static String md5(String string) {
        if (string == null) {
            return null;
        }

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The string's bytes come from the platform default charset, so for non-ASCII text the
        // digest depends on that charset.
        byte[] md5Bytes = messageDigest.digest(string.getBytes());
        return bytesToHex(md5Bytes);
    }

    public static String md5(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] md5Bytes = messageDigest.digest(bytes);
        return bytesToHex(md5Bytes);
    }

    public static String fileMd5(File file) {
        FileInputStream in = null;
        // A 10 MiB buffer is allocated on each call, before the null check, and reused for every
        // read.
        byte[] buffer = new byte[10 * 1024 * 1024];
        int len;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            if (file == null) {
                return "";
            }
            if (!file.exists()) {
                return "";
            }
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            // Signum 1 keeps the number positive. toString(16) drops leading zeros, so a digest
            // starting with byte 0x00 loses at least two digits, which the loop pads back to 32.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            String md5 = bigInt.toString(16);
            while (md5.length() < 32) {
                md5 = "0" + md5;
            }
            return md5;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Closes the stream on success and after each caught exception; a failure to close is
            // only printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < bytes.length; i++) {
            int intValue = bytes[i] & 0xFF;
            // Values below 0x10 get a leading zero so that each byte takes two digits.
            if (intValue < 0x10) {
                builder.append("0");
            }
            builder.append(Integer.toHexString(intValue));
        }

        return builder.toString();
    }
}
