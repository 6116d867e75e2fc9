package com.dorbevo.sdk.api.network.base.bean.entity;

/** The account of a uid. */
public class AccountOfTuyaResult {
    private String account;

    public String getAccount() {
        return account;
    }
}
