package com.dorbevo.sdk.api.network.base.bean.entity;

/** A choice of the feedback form: its id (sent back with the feedback) and name. */
public class FeedbackType {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
