package com.dorbevo.sdk.api.network.base.bean.entity.aws;

/** A token for a device's cloud files and when it expires (server seconds). */
public class AwsTokenResult {
    private String token;
    private long expire_time;

    public String getToken() {
        return token;
    }

    public long getExpire_time() {
        return expire_time;
    }
}
