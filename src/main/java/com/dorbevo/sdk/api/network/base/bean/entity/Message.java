/*
 * One message record: an id, a device uuid, an int type, an int time and a MsgAllInfo body, with
 * no public method to set any of them.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class Message {
    private int id;
    private String uuid;
    private int type;
    private int time;
    private MsgAllInfo msg;

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }

    public MsgAllInfo getMsg() {
        return msg;
    }
}
