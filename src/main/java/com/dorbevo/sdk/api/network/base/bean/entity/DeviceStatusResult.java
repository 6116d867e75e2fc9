package com.dorbevo.sdk.api.network.base.bean.entity;

/** A device's online state and its switch (open) state. */
public class DeviceStatusResult {
    private int online;
    private int open_status;

    public int getOnline() {
        return online;
    }

    public int getOpen_status() {
        return open_status;
    }
}
