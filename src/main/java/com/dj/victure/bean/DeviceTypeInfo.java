/*
 * Pairs a device type string, fixed at construction, with a selected flag that can change later.
 */
package com.dj.victure.bean;

public class DeviceTypeInfo {
    private final String deviceType;
    private boolean select;

    public DeviceTypeInfo(String deviceType, boolean select) {
        this.deviceType = deviceType;
        this.select = select;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
