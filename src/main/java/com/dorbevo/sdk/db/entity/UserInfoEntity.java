/*
 * Holds one row of the USER_INFO_ENTITY table, mapped column by column by UserInfoEntityDao. The
 * id and the String fields may be null and are stored as NULL. The int and long fields are
 * primitives that map to NOT NULL columns, so they are always written, as 0 if they were never
 * set.
 */
package com.dorbevo.sdk.db.entity;

/**
 * A signed-in account; one row per account.
 */
public class UserInfoEntity {

    /**
     * Null until the DAO inserts the row and copies the generated row id back.
     */
    private Long id;
    private String account;
    private String psd;
    private String uid;
    private String token;
    /**
     * This field and the other int and long fields have no null state, so a row cannot mark them
     * as unknown; unset, they hold 0.
     */
    private int autoLogin;
    private long loginTime;
    private String refreshToken;
    private long expireTime;
    private int loginType;
    private String thirdPartyOpenId;
    private int thirdPartyUserType;

    /**
     * Argument order matches the DAO's column ordinals 0 to 11, which readEntity relies on when it
     * builds an entity from a cursor.
     */
    public UserInfoEntity(Long id, String account, String psd, String uid, String token, int autoLogin, long loginTime, String refreshToken, long expireTime, int loginType, String thirdPartyOpenId, int thirdPartyUserType) {
        this.id = id;
        this.account = account;
        this.psd = psd;
        this.uid = uid;
        this.token = token;
        this.autoLogin = autoLogin;
        this.loginTime = loginTime;
        this.refreshToken = refreshToken;
        this.expireTime = expireTime;
        this.loginType = loginType;
        this.thirdPartyOpenId = thirdPartyOpenId;
        this.thirdPartyUserType = thirdPartyUserType;
    }

    /**
     * Leaves references null and primitives 0; saving such an instance stores 0 in the NOT NULL
     * columns and does not fail.
     */
    public UserInfoEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPsd() {
        return psd;
    }

    public void setPsd(String psd) {
        this.psd = psd;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(int autoLogin) {
        this.autoLogin = autoLogin;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getThirdPartyOpenId() {
        return thirdPartyOpenId;
    }

    public void setThirdPartyOpenId(String thirdPartyOpenId) {
        this.thirdPartyOpenId = thirdPartyOpenId;
    }

    public int getThirdPartyUserType() {
        return thirdPartyUserType;
    }

    public void setThirdPartyUserType(int thirdPartyUserType) {
        this.thirdPartyUserType = thirdPartyUserType;
    }
}
