/*
 * Read-only pack state: start, end and total times as longs, file_time, status, is_event and
 * is_free as ints, and an owner string.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class PackInfoResult {
    /**
     * Nothing here ties total_time to end_time minus start_time; each value is read back exactly
     * as stored.
     */
    private long start_time;
    private long end_time;
    private long total_time;
    private int file_time;
    private int status;
    private int is_event;
    private int is_free;
    private String owner;

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getTotal_time() {
        return total_time;
    }

    public int getFile_time() {
        return file_time;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_event() {
        return is_event;
    }

    public int getIs_free() {
        return is_free;
    }

    public String getOwner() {
        return owner;
    }
}
