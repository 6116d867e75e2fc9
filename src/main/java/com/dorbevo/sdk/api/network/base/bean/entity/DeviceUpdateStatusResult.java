/*
 * Read-only holder of one int type, which reads 0 when unset.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class DeviceUpdateStatusResult {
    private int type;

    public int getType() {
        return type;
    }
}
