/*
 * Read-only holder of an account and its country; no public method sets either field.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class AccountMoveResult {
    private String account;
    private String country;

    public String getAccount() {
        return account;
    }

    public String getCountry() {
        return country;
    }
}
