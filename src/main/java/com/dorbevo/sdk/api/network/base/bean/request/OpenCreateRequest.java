/*
 * Gathers fifteen profile and device values for an open-account creation into a new Body, one
 * assignment per field, with camelCase names mapped to snake_case ones.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class OpenCreateRequest {
    public Body body;

    /**
     * Twelve of the parameters are Strings and three are ints, so positional mistakes such as
     * swapping email and phone, or gender and language, compile without error.
     */
    public OpenCreateRequest(String userUid, int openType, String openId, String nickname, String photo, String email, String birthday, String phone, String appVersion, int gender, int language, String phoneType, String systemVersionName, String region, String countryCode) {
        body = new Body();
        body.user_uid = userUid;
        body.open_type = openType;
        body.open_id = openId;
        body.nickname = nickname;
        body.photo = photo;
        body.email = email;
        body.birthday = birthday;
        body.phone = phone;
        body.app_version = appVersion;
        body.gender = gender;
        body.language = language;
        body.phone_type = phoneType;
        body.system_version_name = systemVersionName;
        body.region = region;
        body.country_code = countryCode;
    }

    public static class Body {
        public String user_uid;
        /**
         * open_type is an int here, while OpenBindRequest carries it as a String.
         */
        public int open_type;
        public String open_id;
        public String nickname;
        public String photo;
        public String email;
        public String birthday;
        public String phone;
        public String app_version;
        public int gender;
        public int language;
        public String phone_type;
        public String system_version_name;
        public String region;
        public String country_code;
    }
}
