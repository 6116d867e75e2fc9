/*
 * Wraps an account and token in a fresh Body; both are stored as given, null included.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class AutoLoginRequest {
    public Body body;

    public AutoLoginRequest(String account, String token) {
        body = new Body();
        body.account = account;
        body.token = token;
    }

    public static class Body {
        public String account;
        public String token;
    }
}
