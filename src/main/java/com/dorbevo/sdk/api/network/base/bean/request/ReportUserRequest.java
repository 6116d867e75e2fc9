/*
 * Builds the user profile report Body from seventeen caller values plus three fields read from the
 * running Android device. Each parameter is copied as given, except fcm_token, which lands in
 * push_token.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

import android.os.Build;

public class ReportUserRequest {
    public Body body;

    /**
     * timeZone is the only float; height and weight are Strings, so numeric values reach the Body
     * already formatted.
     */
    public ReportUserRequest(int language, int gender, String nickname, String photo, String email, float timeZone, String country, String region,
                             String version, String ostype, String birthday, String height, String weight, String phone, String sign, String fcm_token, String client_id) {
        body = new Body();
        body.language = language;
        body.gender = gender;
        body.nickname = nickname;
        body.photo = photo;
        body.email = email;
        body.time_zone = timeZone;
        body.country = country;
        body.region = region;
        body.version = version;
        body.ostype = ostype;
        body.birthday = birthday;
        body.height = height;
        body.weight = weight;
        body.phone = phone;
        body.sign = sign;
        // The field is renamed on the way in: the fcm_token argument is stored as push_token.
        body.push_token = fcm_token;
        body.client_id = client_id;
        // These three come from android.os.Build at construction, not from arguments, so they
        // describe the device this code runs on, taken from BRAND, MODEL and DEVICE in that order.
        body.phone_brand = Build.BRAND;
        body.phone_model = Build.MODEL;
        body.phone_name = Build.DEVICE;
    }

    public static class Body {
        public int language;
        public int gender;
        public String nickname;
        public String photo;
        public String email;
        public float time_zone;
        public String country;
        public String region;
        public String version;
        public String ostype;
        public String birthday;
        public String height;
        public String weight;
        public String phone;
        public String sign;
        public String push_token;
        public String client_id;
        public String phone_brand;
        public String phone_model;
        public String phone_name;
    }
}
