/*
 * Builds a password-reset Body of account, verify_code, password and country_code; it has the same
 * fields as RegisterRequest and adds country_code over ResetPsdRequest.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class ResetPsdForTuyaRequest {
    public Body body;

    public ResetPsdForTuyaRequest(String account, String verifyCode, String password, String countryCode) {
        body = new Body();
        body.account = account;
        body.verify_code = verifyCode;
        body.password = password;
        body.country_code = countryCode;
    }

    public static class Body {
        public String account;
        public String verify_code;
        public String password;
        public String country_code;
    }
}
