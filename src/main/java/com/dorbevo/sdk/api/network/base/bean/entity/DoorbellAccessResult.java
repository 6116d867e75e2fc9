package com.dorbevo.sdk.api.network.base.bean.entity;

/** A doorbell visit: its answer status (0 = not answered) and time (server seconds). */
public class DoorbellAccessResult {
    private int status;
    private long time;

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }
}
