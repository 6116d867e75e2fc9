/*
 * Builds a user update Body of uuid, nickname, email, uphoto and fcm_token, five Strings copied in
 * order, so a swapped argument compiles unnoticed.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateUserRequest {
    public Body body;

    public UpdateUserRequest(String uuid, String nickname, String email, String uphoto, String fcm_token) {
        body = new Body();
        body.uuid = uuid;
        body.nickname = nickname;
        body.email = email;
        body.uphoto = uphoto;
        body.fcm_token = fcm_token;
    }

    public static class Body {
        public String uuid;
        public String nickname;
        public String email;
        public String uphoto;
        public String fcm_token;
    }
}
