package com.dorbevo.sdk.api.network.base.bean.entity;

/** The uid of an account. */
public class UidResult {
    private String uid;

    public String getUid() {
        return uid;
    }
}
