/*
 * Mutable message body holding a single device string, with a getter and a setter.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgSubscribeInfo {
    private String device;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
