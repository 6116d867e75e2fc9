package com.dorbevo.sdk.api.network.base.bean.entity;

/** The cloud file of a doorbell's last ring. */
public class RingFileInfo {
    private String file_name;

    public String getFile_name() {
        return file_name;
    }
}
