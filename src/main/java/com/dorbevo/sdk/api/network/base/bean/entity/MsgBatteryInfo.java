/*
 * Mutable message body naming a device by uuid and name, with a battery level that
 * setBattery_level stores without any range check.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgBatteryInfo {
    private String uuid;
    private String name;
    private int battery_level;

    public String getName() {
        return name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }
}
