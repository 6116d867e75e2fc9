/*
 * Identifies the account by an int open_type and an open_id string, both copied into a new Body.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class ThirdAccountLoginRequest {
    public Body body;

    public ThirdAccountLoginRequest(int openType, String openId) {
        body = new Body();
        body.open_type = openType;
        body.open_id = openId;
    }

    public static class Body {
        public int open_type;
        public String open_id;
    }
}
