package com.dorbevo.sdk.device.bean;

public class WifiSingleInfo {
    /** The Wi-Fi the camera is on. */
    public String ssid;
}
