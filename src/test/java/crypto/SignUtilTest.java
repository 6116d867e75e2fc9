/*
 * Checks each SignUtil signature against an HMAC-SHA256 built independently in the test. The
 * signed message is the URI followed by the timestamp, then the body, then the token when there is
 * one. signHmac returns lowercase hex, while signShort and signHmacBase64 return the Base64 of
 * that hex text, not of the raw MAC bytes.
 */
package crypto;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// HmacUtil.base64Encode uses android.util.Base64.
@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {
    private static final String SECRET = "s3cret", URI = "/v1/device/list", BODY = "{\"a\":1}", TOKEN = "tok";
    private static final long TS = 1700000000123L;

    /**
     * Keys the MAC with the UTF-8 bytes of SECRET and writes each output byte as two lowercase hex
     * digits.
     */
    private static String hex(String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(msg.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String b64(String s) {
        // Uses java.util.Base64, so the expected value does not come from the same
        // android.util.Base64 that the code under test uses.
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void signaturesMatchIndependentHmac() throws Exception {
        // The timestamp is appended as plain decimal digits, with no separator after the URI.
        assertEquals(b64(hex("/v1/device/list1700000000123")), SignUtil.signShort(SECRET, URI, TS));
        assertEquals(hex("/v1/device/list1700000000123{\"a\":1}"), SignUtil.signHmac(SECRET, URI, TS, BODY));
        assertEquals(b64(hex("/v1/device/list1700000000123{\"a\":1}tok")),
                SignUtil.signHmacBase64(SECRET, URI, TS, BODY, TOKEN));
    }
}
