/*
 * Carries only the int open_type in a new Body; no account is included.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UnBindRequest {
    public Body body;

    public UnBindRequest(int openType) {
        body = new Body();
        body.open_type = openType;
    }

    public static class Body {
        public int open_type;
    }
}
