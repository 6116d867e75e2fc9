/*
 * Holds an app id and a user id as two mutable strings, both null until their setters are called.
 */
package com.dj.victure.smart.hybrid.entity;

public class UserInfo {
    private String appId;
    private String uid;

    public String getAppId() {
        return appId;
    }

    public String getUid() {
        return uid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
