/*
 * Mutable message body holding one content string, which is read and written directly.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgSysInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
