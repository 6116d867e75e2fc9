/*
 * Carries one nickname in a new Body; nickName is stored as given, null included.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateNicknameRequest {
    public Body body;

    public UpdateNicknameRequest(String nickName) {
        body = new Body();
        body.nickname = nickName;
    }

    public static class Body {
        public String nickname;
    }
}
