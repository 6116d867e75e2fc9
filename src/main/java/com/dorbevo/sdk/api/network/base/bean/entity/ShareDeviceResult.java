package com.dorbevo.sdk.api.network.base.bean.entity;

/** The relation id of the share just sent. */
public class ShareDeviceResult {
    private int relation_id;

    public int getRelation_id() {
        return relation_id;
    }
}
