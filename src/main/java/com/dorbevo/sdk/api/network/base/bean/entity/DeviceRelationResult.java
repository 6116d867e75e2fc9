/*
 * Holds a list of DeviceSharedUserInfo entries from another package; no public method sets the
 * list.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

import com.dj.victure.bean.DeviceSharedUserInfo;

import java.util.List;

public class DeviceRelationResult {
    private List<DeviceSharedUserInfo> list;

    public List<DeviceSharedUserInfo> getList() {
        return list;
    }
}
