package com.dj.victure.bean;

public class UserInfo {
    private String account;
    private String nickname;
    private int twoAuth;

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
