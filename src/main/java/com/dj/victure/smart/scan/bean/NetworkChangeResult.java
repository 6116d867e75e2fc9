/*
 * Holder for a connected flag and a Wi-Fi SSID, which stay false and null until they are set.
 */
package com.dj.victure.smart.scan.bean;

public class NetworkChangeResult {
    private boolean isConnected;
    private String ssid;

    public boolean getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean connected) {
        isConnected = connected;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
