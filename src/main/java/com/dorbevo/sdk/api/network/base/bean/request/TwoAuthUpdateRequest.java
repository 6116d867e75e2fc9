/*
 * Holds verify_code and email, taking verifyCode first, unlike TwoAuthEmailRequest, which takes
 * email first.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class TwoAuthUpdateRequest {
    public Body body;

    public TwoAuthUpdateRequest(String verifyCode, String email) {
        body = new Body();
        body.verify_code = verifyCode;
        body.email = email;
    }

    public static class Body {
        public String verify_code;
        public String email;
    }
}
