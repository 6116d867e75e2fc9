/*
 * Holds quick-reply texts as an array, passed by reference both ways.
 */
package com.dorbevo.sdk.bean.cmd;

public class DoorbellQuickReplyMsgListResult {
    private String[] list;

    public void setList(String[] list) {
        this.list = list;
    }

    public String[] getList() {
        return list;
    }
}
