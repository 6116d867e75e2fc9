package com.dorbevo.sdk.device.bean;

/** What the phone hands a camera over its hotspot: the home Wi-Fi and the account to bind to. */
public class APNetCfg {
    public final String ssid;
    public final String password;
    public final String uid;

    public APNetCfg(String ssid, String password, String uid) {
        this.ssid = ssid;
        this.password = password;
        this.uid = uid;
    }
}
