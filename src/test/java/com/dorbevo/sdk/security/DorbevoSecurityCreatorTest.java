/*
 * Tests the two cipher modes of DorbevoSecurityCreator under Robolectric, so assets, the files
 * directory and android.util.Base64 work as on a device. For RSA, one creator built from a
 * public-key file encrypts, and a second creator built from a private-key file decrypts the Base64
 * text of that output. For Twofish, a single creator with a 16-character key does both directions.
 * A type that does not match its config is expected to give null rather than throw.
 */
package com.dorbevo.sdk.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class DorbevoSecurityCreatorTest {

    // The shipped public key encrypts what the cloud's private key decrypts; Twofish round trip
    @Test
    public void rsaWithTheKeyPairAndTwofishRoundTrip() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The public key ships as an asset, but the config takes a file path, so the asset is
        // first copied into the files directory; REPLACE_EXISTING keeps a rerun from failing on an
        // earlier copy.
        File pub = new File(ctx.getFilesDir(), "rsa_victure_public.pem");
        try (InputStream in = ctx.getAssets().open("rsa_victure_public.pem")) {
            Files.copy(in, pub.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        byte[] secret = new DorbevoSecurityCreator(ctx, SecurityType.SECURITY_TYPE_RSA, new DorbevoSecurityRSAConfig(pub.getPath())).encrypt("wifi-pass");
        DorbevoSecurityCreator cloud = new DorbevoSecurityCreator(ctx, SecurityType.SECURITY_TYPE_RSA,
                new DorbevoSecurityRSAConfig("stubs/server/cloud/rsa_victure_private.pem"));
        // decrypt takes Base64 text rather than raw bytes, so the ciphertext is encoded with
        // NO_WRAP to keep line breaks out of it.
        assertEquals("wifi-pass", new String(cloud.decrypt(Base64.encodeToString(secret, Base64.NO_WRAP)), StandardCharsets.UTF_8));

        DorbevoSecurityCreator twofish = new DorbevoSecurityCreator(ctx, SecurityType.SECURITY_TYPE_TWOFISH, new DorbevoSecurityTwofishConfig("0123456789abcdef"));
        byte[] sealed = twofish.encrypt("movie key");
        // Nine bytes of input coming back as 16 means the result is one full 16-byte Twofish
        // block.
        assertEquals(16, sealed.length);
        assertEquals("movie key", new String(twofish.decrypt(Base64.encodeToString(sealed, Base64.NO_WRAP)), StandardCharsets.UTF_8));
        // Pairing the Twofish type with an RSA config is expected to make encrypt return null.
        assertNull(new DorbevoSecurityCreator(ctx, SecurityType.SECURITY_TYPE_TWOFISH, new DorbevoSecurityRSAConfig(pub.getPath())).encrypt("x"));
    }
}
