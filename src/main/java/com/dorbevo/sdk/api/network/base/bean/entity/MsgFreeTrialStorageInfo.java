/*
 * Mutable message body for a device's free-trial storage: the device name, the uuid, an int uid
 * and a long expire_date.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgFreeTrialStorageInfo {
    private String device_name;
    private String uuid;
    private int uid;
    /**
     * A long, so values past 2147483647 fit; it reads 0 when unset.
     */
    private long expire_date;

    public long getExpire_date() {
        return expire_date;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }
}
