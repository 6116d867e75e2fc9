/*
 * Builds the account creation Body from eleven values, covering login fields plus profile fields
 * such as gender, nickname and language.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UserAddRequest {
    public Body body;

    /**
     * timeZone is a float, gender and language are ints, and the other eight are Strings; each is
     * copied unchanged, with appVersion and countryCode mapped to app_version and country_code.
     */
    public UserAddRequest(String account, String password, float timeZone, String countryCode, int gender, String nickname, String photo, String email, int language, String appVersion, String client_id) {
        body = new Body();
        body.account = account;
        body.password = password;
        body.time_zone = timeZone;
        body.country_code = countryCode;
        body.gender = gender;
        body.nickname = nickname;
        body.photo = photo;
        body.email = email;
        body.language = language;
        body.app_version = appVersion;
        body.client_id = client_id;
    }

    public static class Body {
        public String account;
        public String password;
        public float time_zone;
        public String country_code;
        public int gender;
        public String nickname;
        public String photo;
        public String email;
        public int language;
        public String app_version;
        public String client_id;
    }
}
