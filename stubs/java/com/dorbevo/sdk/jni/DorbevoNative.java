/*
 * Stand-in for the SDK's native crypto library (JNI, not shipped): RSA through the JDK with the PEM
 * key file that the caller names, Twofish (ECB, PKCS7 padding, key = the key string's UTF-8 bytes)
 * through BouncyCastle. Cloud movie files are stored unencrypted here, so decrypting one hands the
 * same file back.
 */
package com.dorbevo.sdk.jni;

import android.content.Context;
import android.util.Base64;

import com.dorbevo.sdk.listener.OnAction1Listener;

import org.bouncycastle.crypto.engines.TwofishEngine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

public class DorbevoNative {
    private static DorbevoNative instance;

    public static synchronized DorbevoNative getInstance(Context context) {
        if (instance == null) {
            instance = new DorbevoNative();
        }
        return instance;
    }

    /** Encrypts with the key in the PEM file; the result is the raw cipher text. */
    public byte[] nativeRSAEncrypt(String data, String keyPath) {
        return rsa(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), keyPath);
    }

    /** Decrypts Base64 cipher text with the key in the PEM file. */
    public byte[] nativeRSADecrypt(String data, String keyPath) {
        return rsa(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP), keyPath);
    }

    public byte[] nativeTwoFishEncrypt(String data, String key) {
        return twofish(true, data.getBytes(StandardCharsets.UTF_8), key);
    }

    /** Decrypts Base64 cipher text. */
    public byte[] nativeTwoFishDecrypt(String data, String key) {
        return twofish(false, Base64.decode(data, Base64.NO_WRAP), key);
    }

    public void nativeDecryMovieFile(String file, OnAction1Listener listener) {
        listener.onResult(file != null && new File(file).isFile() ? 0 : -1, file);
    }

    private byte[] rsa(int mode, byte[] input, String keyPath) {
        try {
            String pem = new String(Files.readAllBytes(new File(keyPath).toPath()), StandardCharsets.US_ASCII);
            byte[] der = Base64.decode(pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""), Base64.DEFAULT);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            Key key = pem.contains("PRIVATE KEY")
                    ? factory.generatePrivate(new PKCS8EncodedKeySpec(der))
                    : factory.generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            return cipher.doFinal(input);
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] twofish(boolean encrypt, byte[] input, String key) {
        try {
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new TwofishEngine(), new PKCS7Padding());
            cipher.init(encrypt, new KeyParameter(key.getBytes(StandardCharsets.UTF_8)));
            byte[] out = new byte[cipher.getOutputSize(input.length)];
            int n = cipher.processBytes(input, 0, input.length, out, 0);
            n += cipher.doFinal(out, n);
            return Arrays.copyOf(out, n);
        } catch (Exception e) {
            return null;
        }
    }
}
