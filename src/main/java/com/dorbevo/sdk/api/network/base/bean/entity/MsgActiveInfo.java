/*
 * Mutable message body of an id, a status, a url and a text, filled field by field through
 * setters; the text is read back through getMsg.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgActiveInfo {
    private int id;
    private int status;
    private String url;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
