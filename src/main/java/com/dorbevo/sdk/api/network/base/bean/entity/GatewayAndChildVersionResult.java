package com.dorbevo.sdk.api.network.base.bean.entity;

/** The newest firmware versions of a gateway model and of its child model. */
public class GatewayAndChildVersionResult {
    private String gateway_version;
    private String child_version;

    public String getGateway_version() {
        return gateway_version;
    }

    public String getChild_version() {
        return child_version;
    }
}
