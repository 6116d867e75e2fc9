/*
 * Encrypts bytes with AES in CTR mode without padding, so the output is as long as the input;
 * returns null on null input or on any cipher failure.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static byte[] encrypt(String key, String iv, byte[] data)
    {
        if (key == null || iv == null || data == null)
        {
            return null;
        }

        try
        {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher encryptCipher = Cipher.getInstance("AES/CTR/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. In CTR mode, running the same key and IV over the
            // output again restores the input.
            encryptCipher.init(1, keySpec, ivParameterSpec);
            return encryptCipher.doFinal(data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
