package com.dorbevo.sdk.api.network.base.bean.entity;

/** A device's online state. */
public class DeviceOnlineResult {
    private int online;

    public int getOnline() {
        return online;
    }
}
