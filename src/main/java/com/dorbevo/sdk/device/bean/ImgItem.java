package com.dorbevo.sdk.device.bean;

/** One image on a device's SD card: its file name and when it was taken (seconds since 1970). */
public class ImgItem {
    public String name;
    public long time;
}
