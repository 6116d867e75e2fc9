/*
 * Pairs a list of bound devices with a list of gateway devices; both lists are stored by reference
 * and stay null until set.
 */
package com.dorbevo.sdk.bean;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;

import java.util.List;

public class DeviceComplexResult {
    /**
     * Null means the list was never set or was set to null, which differs from an empty list.
     */
    private List<BindDevice> bindDevices;
    private List<GatewayDevice> gatewayDevices;

    public List<BindDevice> getBindDevices() {
        return bindDevices;
    }

    public void setBindDevices(List<BindDevice> bindDevices) {
        this.bindDevices = bindDevices;
    }

    public List<GatewayDevice> getGatewayDevices() {
        return gatewayDevices;
    }

    public void setGatewayDevices(List<GatewayDevice> gatewayDevices) {
        this.gatewayDevices = gatewayDevices;
    }
}
