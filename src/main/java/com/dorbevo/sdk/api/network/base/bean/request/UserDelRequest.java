/*
 * Holds one uid string in a new Body, copied as given.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UserDelRequest {
    public Body body;

    public UserDelRequest(String uid) {
        body = new Body();
        body.uid = uid;
    }

    public static class Body {
        public String uid;
    }
}
