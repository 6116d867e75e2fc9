/*
 * Builds a login Body that adds formhash, verify_code, and both a current and an old fcm token to
 * the plain login fields.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class TwoAuthLoginRequest {
    public Body body;

    /**
     * fcmToken goes to fcm_token and fcmTokenOld to fcm_token_old; both are Strings in adjacent
     * positions, so swapping them compiles without error.
     */
    public TwoAuthLoginRequest(String account, String password, float timeZone, String formhash, String verifyCode, String fcmToken, String fcmTokenOld, String countryCode) {
        body = new Body();
        body.account = account;
        body.password = password;
        body.time_zone = timeZone;
        body.formhash = formhash;
        body.verify_code = verifyCode;
        body.fcm_token = fcmToken;
        body.fcm_token_old = fcmTokenOld;
        body.country_code = countryCode;
    }

    public static class Body {
        public String account;
        public String password;
        public float time_zone;
        public String formhash;
        public String verify_code;
        public String fcm_token;
        public String fcm_token_old;
        public String country_code;
    }
}
