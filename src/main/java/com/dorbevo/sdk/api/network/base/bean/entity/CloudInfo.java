package com.dorbevo.sdk.api.network.base.bean.entity;

/** A device's cloud: its region and its file (S3) server. */
public class CloudInfo {
    private String region;
    private String s3;

    public String getRegion() {
        return region;
    }

    public String getS3() {
        return s3;
    }
}
