/*
 * Plain JUnit checks, with no Android runtime, of the crypto helpers: AesCipher against the JCE's
 * own AES/CTR, CrcUtil packet building and byte splitting, HmacUtil against a published
 * HMAC-SHA256 vector, and Md5Hasher over strings, bytes and files. Failure cases are expected to
 * come back as null, an empty string or zeroed arrays, not as exceptions.
 */
package crypto;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CryptoTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so the files
     * written for hashing do not persist.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aesCtrEncryptDecryptsWithJce() throws Exception {
        // Both strings are 16 ASCII characters, which gives an AES-128 key and a full 16-byte
        // counter block.
        String key = "0123456789abcdef", iv = "fedcba9876543210";
        // 17 bytes is not a multiple of the 16-byte block, but CTR works as a stream mode, so the
        // output keeps the same length with no padding.
        byte[] data = "seventeen bytes!!".getBytes(StandardCharsets.UTF_8);
        byte[] enc = AesCipher.encrypt(key, iv, data);
        assertEquals(data.length, enc.length);
        assertFalse(java.util.Arrays.equals(data, enc));
        // Decrypting with a separate JCE cipher shows the output is standard AES/CTR, not merely
        // something AesCipher itself can reverse.
        Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
        assertArrayEquals(data, c.doFinal(enc));
    }

    @Test
    public void aesNullArgumentOrBadKeyLengthGivesNull() {
        assertNull(AesCipher.encrypt("0123456789abcdef", "fedcba9876543210", null));
        // "short" is 5 bytes, which is not a valid AES key length, so encrypt is expected to
        // return null rather than throw.
        assertNull(AesCipher.encrypt("short", "fedcba9876543210", new byte[4]));
    }

    @Test
    public void buildPacketWithDefaultStatics() {
        byte[] p = CrcUtil.buildPacket(new short[] {1, 2, 3});
        StringBuilder hex = new StringBuilder();
        for (byte b : p) hex.append(String.format("%02x", b));
        // The expected hex is the fixed output for this input, so any change to the packet layout
        // or the default statics breaks this check.
        assertEquals("550aabec2d2424c63273b1f75750a209", hex.toString());
    }

    @Test
    public void longToShortsPutsLowByteFirstAndZeroesSmallValues() {
        // 0x123456789A is split into five bytes, least significant first, with one byte in each
        // short.
        assertArrayEquals(new short[] {0x9A, 0x78, 0x56, 0x34, 0x12}, CrcUtil.longToShorts(0x123456789AL));
        // 0xFFFFFFF, smaller than the value above, is expected to give five zeros rather than its
        // bytes.
        assertArrayEquals(new short[5], CrcUtil.longToShorts(0xFFFFFFFL));
    }

    @Test
    public void hexToShortsNeedsEightDigits() {
        // Each pair of hex digits becomes one short, in order.
        assertArrayEquals(new short[] {0x0a, 0xff, 0, 0x12}, CrcUtil.hexToShorts("0aff0012"));
        // Four digits are too few, so all four shorts stay zero.
        assertArrayEquals(new short[4], CrcUtil.hexToShorts("0aff"));
    }

    // RFC 4231 test case 2.
    @Test
    public void hmacSha256Rfc4231Case2() {
        String expected = "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843";
        assertEquals(expected, HmacUtil.hmacSha256("Jefe", "what do ya want for nothing?"));
        // hmacHex with the algorithm named explicitly must match the dedicated SHA-256 helper.
        assertEquals(expected, HmacUtil.hmacHex("HmacSHA256", "Jefe", "what do ya want for nothing?"));
    }

    @Test
    public void hmacHexNullOrUnknownAlgorithmGivesEmpty() {
        // A null key, or an algorithm name the JCE does not know, yields an empty string.
        assertEquals("", HmacUtil.hmacHex("HmacSHA256", null, "d"));
        assertEquals("", HmacUtil.hmacHex("NoSuchMac", "k", "d"));
    }

    @Test
    public void md5OfStringBytesAndFile() throws Exception {
        String abc = "900150983cd24fb0d6963f7d28e17f72";
        assertEquals(abc, Md5Hasher.md5("abc"));
        assertEquals(abc, Md5Hasher.md5("abc".getBytes()));
        File f = tmp.newFile();
        Files.write(f.toPath(), "abc".getBytes());
        // fileMd5 must agree with the in-memory digest of the same three bytes.
        assertEquals(abc, Md5Hasher.fileMd5(f));
    }

    // md5("168") starts with 00: both hex paths must keep the leading zeros.
    @Test
    public void md5KeepsLeadingZeros() throws Exception {
        String expected = "006f52e9102a8d3be2fe5614f42ba989";
        assertEquals(expected, Md5Hasher.md5("168"));
        File f = tmp.newFile();
        Files.write(f.toPath(), "168".getBytes());
        assertEquals(expected, Md5Hasher.fileMd5(f));
    }

    @Test
    public void fileMd5OfMissingOrNullFileIsEmpty() {
        // A missing file and a null file both give an empty string.
        assertEquals("", Md5Hasher.fileMd5(new File(tmp.getRoot(), "missing")));
        assertEquals("", Md5Hasher.fileMd5(null));
    }
}
