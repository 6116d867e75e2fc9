package com.dorbevo.sdk.api.network.base.bean.entity;

/** One event message of a device; time in server seconds. */
public class DeviceMessage {
    private int id;
    private int msg_type;
    private int time;

    public int getId() {
        return id;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public int getTime() {
        return time;
    }
}
