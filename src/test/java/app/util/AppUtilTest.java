/*
 * Exercises HexUtils, StringUtils and SharedPrefsUtils under Robolectric, which supplies the
 * Android Context that the preference helpers need. The hex and string checks pin down the null,
 * odd-length and unknown-charset cases, where these helpers return an empty result rather than
 * throw.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bytesAndHexBothWays() {
        assertEquals("0FA0", HexUtils.bytesToHex(new byte[] {0x0f, (byte) 0xa0}));
        assertArrayEquals(new byte[] {0x0f, (byte) 0xa0}, HexUtils.hexToBytes("0FA0"));
        // Two bytes encode to three Base64 characters plus one '=' pad.
        assertEquals("D6A=", HexUtils.bytesToBase64(new byte[] {0x0f, (byte) 0xa0}));
    }

    @Test
    public void hexOddLengthGetsLeadingZeroAndNullGivesEmpty() {
        // "ABC" is read as "0ABC", so the first byte is 0x0a rather than 0xab.
        assertArrayEquals(new byte[] {0x0a, (byte) 0xbc}, HexUtils.hexToBytes("ABC"));
        assertEquals(0, HexUtils.hexToBytes(null).length);
        assertEquals("", HexUtils.bytesToHex(null));
        assertEquals("", HexUtils.bytesToBase64(null));
    }

    @Test
    public void byteLengthDefaultsToUtf8() {
        assertEquals(2, StringUtils.getByteLength("é", null));
        assertEquals(1, StringUtils.getByteLength("é", "ISO-8859-1"));
        // An unknown charset name gives 0 rather than an exception.
        assertEquals(0, StringUtils.getByteLength("é", "no-such-charset"));
        assertEquals(0, StringUtils.getByteLength(null, "UTF-8"));
        assertEquals("", StringUtils.nullToEmpty(null));
    }

    @Test
    public void prefsPutThenGet() {
        // Both writes go to the preferences file named "p" and are read back by key from that same
        // file.
        SharedPrefsUtils.putString2(context, "p", "name", "cam");
        SharedPrefsUtils.putInt2(context, "p", "count", 3);
        assertEquals("cam", SharedPrefsUtils.getString2(context, "p", "name", null));
        assertEquals(3, SharedPrefsUtils.getInt2(context, "p", "count", 0));
        // A key that was never written returns the default that was passed in.
        assertEquals(-1, SharedPrefsUtils.getInt2(context, "p", "missing", -1));
    }
}
