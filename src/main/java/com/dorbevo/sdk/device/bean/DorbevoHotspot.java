/*
 * Holds a hotspot's SSID and password in two public, mutable fields.
 */
package com.dorbevo.sdk.device.bean;

public class DorbevoHotspot {
    public String ssid;
    public String psd;

    public DorbevoHotspot(String ssid, String psd) {
        this.ssid = ssid;
        this.psd = psd;
    }
}
