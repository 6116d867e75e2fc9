/*
 * Plain holder for what a login returns: the API token and its expiry, a refresh token, and
 * account, uid, country, registration country and debug values. Each field has an unchecked getter
 * and setter, and any field never set reads back as null or 0.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

/*
 * 登录返回数据
 */
public class LoginResult {

    /**
     * Field names stay in snake_case. Renaming them would change the names that any tool reading
     * fields or accessors by name sees.
     */
    private String api_token;
    private String account;
    private String uid;
    private String country;     //国家
    /**
     * Held as an int flag rather than a boolean, so values other than 0 and 1 pass through
     * unchanged.
     */
    private int isdebug;    // 是否为debug账号
    private int expire_time;    //apitoken 过期时间

    /**
     * Kept alongside api_token so both tokens travel in one object.
     */
    private String refresh_token;
    private String register_country; //注册账号的国家地区码

    public String getAccount() {
        return account;
    }

    public String getApi_token() {
        return api_token;
    }

    public String getCountry() {
        return country;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public int getIsdebug() {
        return isdebug;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getRegister_country() {
        return register_country;
    }

    public String getUid() {
        return uid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public void setIsdebug(int isdebug) {
        this.isdebug = isdebug;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRegister_country(String register_country) {
        this.register_country = register_country;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
