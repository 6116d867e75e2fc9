package com.dorbevo.sdk.api.network.base.bean.entity;

/** How a device's cloud pack keeps its files: whether it is active (status 1), and for how many days (file_time). */
public class DeviceCloudPackResult {
    private int status;
    private int file_time;

    public int getStatus() {
        return status;
    }

    public int getFile_time() {
        return file_time;
    }
}
