package com.dorbevo.sdk.api.network.base.bean.entity;

public class UserInfoResult {
    private String account;

    public String getAccount() {
        return account;
    }
}
