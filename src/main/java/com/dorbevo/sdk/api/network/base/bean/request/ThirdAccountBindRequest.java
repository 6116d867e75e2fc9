/*
 * Packs an int user_type and four strings, open_id, type, nickname and avatar, into a new Body;
 * type is a String here, while ThirdAccountLoginRequest uses an int open_type.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class ThirdAccountBindRequest {
    public Body body;

    public ThirdAccountBindRequest(int userType, String openId, String type, String nickname, String avatar) {
        body = new Body();
        body.user_type = userType;
        body.open_id = openId;
        body.type = type;
        body.nickname = nickname;
        body.avatar = avatar;
    }

    public static class Body {
        public int user_type;
        public String open_id;
        public String type;
        public String nickname;
        public String avatar;
    }
}
