/*
 * Packs account, an open_type string and an is_bind int into a new Body; here open_type is a
 * String, unlike OpenCreateRequest's int.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class OpenBindRequest {
    public Body body;

    public OpenBindRequest(String account, String openType, int isBind) {
        body = new Body();
        body.account = account;
        body.open_type = openType;
        body.is_bind = isBind;
    }

    public static class Body {
        public String account;
        public String open_type;
        public int is_bind;
    }
}
