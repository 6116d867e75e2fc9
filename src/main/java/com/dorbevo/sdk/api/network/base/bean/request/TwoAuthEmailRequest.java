/*
 * Pairs an email with a verify_code; TwoAuthUpdateRequest holds the same two fields in reverse
 * constructor order.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class TwoAuthEmailRequest {
    public Body body;

    public TwoAuthEmailRequest(String email, String verifyCode) {
        body = new Body();
        body.email = email;
        body.verify_code = verifyCode;
    }

    public static class Body {
        public String email;
        public String verify_code;
    }
}
