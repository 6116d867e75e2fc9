/*
 * Builds a password-reset Body of account, verify_code and the new password, with no country_code;
 * all are copied unchanged.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class ResetPsdRequest {
    public Body body;

    public ResetPsdRequest(String account, String verifyCode, String password) {
        body = new Body();
        body.account = account;
        body.verify_code = verifyCode;
        body.password = password;
    }

    public static class Body {
        public String account;
        public String verify_code;
        public String password;
    }
}
