/*
 * Carries one fcm_token string in a new Body, with no account or code.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class TwoAuthDelRequest {
    public Body body;

    public TwoAuthDelRequest(String fcmToken) {
        body = new Body();
        body.fcm_token = fcmToken;
    }

    public static class Body {
        public String fcm_token;
    }
}
