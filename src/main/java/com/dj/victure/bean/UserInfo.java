/*
 * Holds an account, a nickname and a two-factor flag, all set in the constructor and read-only
 * afterwards.
 */
package com.dj.victure.bean;

public class UserInfo {
    private String account;
    private String nickname;
    private int twoAuth;

    public UserInfo(String account, String nickname, int twoAuth) {
        this.account = account;
        this.nickname = nickname;
        this.twoAuth = twoAuth;
    }

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * 1 when two-factor sign-in is on.
     */
    public int getTwoAuth() {
        return twoAuth;
    }
}
