package com.dorbevo.sdk.api.network.base.bean.entity;

/** A device an order can be placed for: its uuid and name. */
public class DeviceOfOrderResult {
    private String uuid;
    private String name;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
