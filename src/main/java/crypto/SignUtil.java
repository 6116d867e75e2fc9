package crypto;

/**
 * The timestamp is joined as decimal digits, and the order of concatenation is part of each
 * signature.
 */
public class SignUtil {

    /**
     * Base64 of the HMAC-SHA256 of uri + timestamp.
     */
    public static String signShort(String appSecret, String uri, long timestamp) {
        // Base64 encodes the hex text from hmacSha256, not the raw MAC bytes.
        return HmacUtil.base64Encode(HmacUtil.hmacSha256(appSecret, uri + timestamp));
    }

    /**
     * HMAC-SHA256 hex of uri + timestamp + body.
     */
    public static String signHmac(String appSecret, String uri, long timestamp, String body) {
        return HmacUtil.hmacSha256(appSecret, uri + timestamp + body);
    }

    /**
     * Base64 of the HMAC-SHA256 of uri + timestamp + body + token.
     */
    public static String signHmacBase64(String appSecret, String uri, long timestamp, String body, String token) {
        return HmacUtil.base64Encode(HmacUtil.hmacSha256(appSecret, uri + timestamp + body + token));
    }
}
