package com.dorbevo.sdk.api.network.base.bean.entity;

/** A quick reply of a package, which the app can have a doorbell say. */
public class QuickMessage {
    private int id;
    private String msg;

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
