/*
 * Builds the login Body from six values, copied as given, with appVersion renamed app_version and
 * countryCode renamed country_code.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class LoginRequest {
    public Body body;

    /**
     * timeZone is a float, so a fractional value such as 5.5 is kept rather than truncated.
     */
    public LoginRequest(String account, String password, String countryCode, String appVersion, float timeZone, String client_id) {
        body = new Body();
        body.account = account;
        body.password = password;
        body.country_code = countryCode;
        body.app_version = appVersion;
        body.time_zone = timeZone;
        body.client_id = client_id;
    }

    public static class Body {
        public String account;
        public String password;
        public String country_code;
        public String app_version;
        public float time_zone;
        public String client_id;
    }
}
