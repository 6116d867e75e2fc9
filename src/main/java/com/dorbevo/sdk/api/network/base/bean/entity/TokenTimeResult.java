package com.dorbevo.sdk.api.network.base.bean.entity;

/** What is left of the session token: seconds until it expires. */
public class TokenTimeResult {
    private int expire_time;

    public int getExpire_time() {
        return expire_time;
    }
}
