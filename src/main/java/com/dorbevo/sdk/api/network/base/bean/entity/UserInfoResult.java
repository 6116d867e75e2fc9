/*
 * Read-only holder of the account and nickname strings and the int two_auth, which reads 0, and so
 * not 1, when unset.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class UserInfoResult {
    private String account;
    private String nickname;
    /** 1 when two-factor sign-in is on. */
    private int two_auth;

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public int getTwo_auth() {
        return two_auth;
    }
}
