/*
 * Wraps a list of BindDevice records; setData stores the caller's own list, not a copy.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

import java.util.List;

public class BindDeviceResult {
    private List<BindDevice> data;

    public List<BindDevice> getData() {
        return data;
    }

    public void setData(List<BindDevice> data) {
        this.data = data;
    }
}
