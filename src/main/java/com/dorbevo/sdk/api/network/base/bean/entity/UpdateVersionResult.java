package com.dorbevo.sdk.api.network.base.bean.entity;

/** The newest firmware version of a model; null when there is none (or, asked for a device, none newer than its own). */
public class UpdateVersionResult {
    private String version;

    public String getVersion() {
        return version;
    }
}
