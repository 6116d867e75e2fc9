/*
 * Read-only holder of a String uid plus the same api_token, refresh_token and expire_time fields
 * that RefreshTokenResult has.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class RegisterResult {
    private String uid;
    private String api_token;
    private String refresh_token;
    private int expire_time;

    public String getUid() {
        return uid;
    }

    public String getApi_token() {
        return api_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getExpire_time() {
        return expire_time;
    }
}
