package com.dorbevo.sdk.api.network.base.bean.entity;

/** Unread messages of the account (system) or of one device. */
public class MsgUnreadResult {
    private int count;

    public int getCount() {
        return count;
    }
}
