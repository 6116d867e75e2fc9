/*
 * Mutable message body for a feedback item: the user's uid, the content, a feedback status, a
 * product model, a type name and a text message.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgFeedbackInfo {
    /**
     * uid is an int here, while BindDevice and RegisterResult keep uid as a String.
     */
    private int uid;
    private String content;
    /**
     * Reads 0 until setFeedback_status runs.
     */
    private int feedback_status;
    private String pro_model;
    private String feed_type_name;
    private String msg;

    public String getContent() {
        return content;
    }

    public int getFeedback_status() {
        return feedback_status;
    }

    public String getFeed_type_name() {
        return feed_type_name;
    }

    public String getMsg() {
        return msg;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedback_status(int feedback_status) {
        this.feedback_status = feedback_status;
    }

    public void setPro_model(String pro_model) {
        this.pro_model = pro_model;
    }

    public void setFeed_type_name(String feed_type_name) {
        this.feed_type_name = feed_type_name;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
