package com.dorbevo.sdk.api.network.base.bean.entity;

/** The account made from a third-party profile, and the session it is signed in with. */
public class OpenCreateResult {
    private String uid;
    private String api_token;

    public String getUid() {
        return uid;
    }

    public String getApi_token() {
        return api_token;
    }
}
