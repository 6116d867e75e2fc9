package com.dorbevo.sdk.api.network.base.bean.entity;

/** The relation id of the device just bound to the account. */
public class UserBindResult {
    private int id;

    public int getId() {
        return id;
    }
}
