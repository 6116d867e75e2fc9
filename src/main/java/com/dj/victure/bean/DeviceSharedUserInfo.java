/*
 * Serializable record of one user: id, account, alias and head icon URL, plus the ids of devices
 * linked to them. All fields are stored and returned without checks.
 */
package com.dj.victure.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceSharedUserInfo implements Serializable {

    private String headIconUrl;
    private String userAlias;
    private String userId;
    private String userAccount;
    /**
     * The declared type List is not itself Serializable, so serializing this object succeeds only
     * if the stored list implementation is.
     */
    private List<String> deviceIdList;

    public List<String> getDeviceIdList() {
        return deviceIdList;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceIdList(List<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
