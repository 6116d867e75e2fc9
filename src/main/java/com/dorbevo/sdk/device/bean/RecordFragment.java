package com.dorbevo.sdk.device.bean;

/** One recording on a device's SD card: its start (seconds since 1970) and its length in seconds. */
public class RecordFragment {
    public long start;
    public int length;
}
