/*
 * Builds a Body of account, password, verify_code and email, copied as given; verifyCode comes
 * before email here, the reverse of TwoAuthEmailRequest.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class TwoAuthOpenRequest {
    public Body body;

    public TwoAuthOpenRequest(String account, String password, String verifyCode, String email) {
        body = new Body();
        body.account = account;
        body.password = password;
        body.verify_code = verifyCode;
        body.email = email;
    }

    public static class Body {
        public String account;
        public String password;
        public String verify_code;
        public String email;
    }
}
