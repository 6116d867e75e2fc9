/*
 * One system message row as the inbox reads it: id, time, text, state, share id and whether to
 * offer agree/reject.
 */
package com.dj.victure.message.bean;

import com.dorbevo.sdk.api.network.base.bean.entity.Message;

public class SystemMessage {
    private int devicePlatform;
    /**
     * Key in the inbox's selection set and in delete requests.
     */
    private String id;
    /**
     * Timestamp that the inbox formats as "yyyy-MM-dd HH:mm".
     */
    private long utcTime;
    private String deviceId;
    private SystemMessageType messageType;
    private String title;
    /**
     * Identifies the share invite when the user agrees or rejects.
     */
    private int shareId;
    /**
     * When true the row shows both the agree and reject buttons.
     */
    private boolean showAgreeReject;
    /**
     * Status text for the row; null hides the label.
     */
    private String state;
    private String content;
    private Message message;

    public void setDevicePlatform(int devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public long getUtcTime() {
        return utcTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMessageType(SystemMessageType messageType) {
        this.messageType = messageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setShowAgreeReject(boolean showAgreeReject) {
        this.showAgreeReject = showAgreeReject;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getShareId() {
        return shareId;
    }

    public boolean isShowAgreeReject() {
        return showAgreeReject;
    }

    public String getState() {
        return state;
    }

    public String getContent() {
        return content;
    }
}
