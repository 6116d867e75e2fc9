package com.dorbevo.sdk.api.network.base.bean.entity;

import java.util.List;

/** A gateway: a bound device that also carries its sub-devices. */
public class GatewayDevice extends BindDevice {
    private List<BindDevice> child;

    public List<BindDevice> getChild() {
        return child;
    }

    public void setChild(List<BindDevice> child) {
        this.child = child;
    }
}
