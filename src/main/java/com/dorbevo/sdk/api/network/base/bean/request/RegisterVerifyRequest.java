/*
 * Pairs an account with its verify_code in a new Body, without the password or country_code that
 * RegisterRequest adds.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class RegisterVerifyRequest {
    public Body body;

    public RegisterVerifyRequest(String account, String verifyCode) {
        body = new Body();
        body.account = account;
        body.verify_code = verifyCode;
    }

    public static class Body {
        public String account;
        public String verify_code;
    }
}
