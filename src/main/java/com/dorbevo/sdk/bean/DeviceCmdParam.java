/*
 * Mutable bean that addresses one device command with user, device id, pDeviceId, model and the
 * numeric command and sub-command types. Every field starts null or 0 except valid, and the
 * setters store values without checks.
 */
package com.dorbevo.sdk.bean;

/**
 * How commands reach one device: its model, command type and sub-command type.
 */
public class DeviceCmdParam {
    private String user;
    private String deviceId;
    private String model;
    /**
     * Its accessors are spelled getPDeviceId and setPDeviceId, with a capital P.
     */
    private String pDeviceId;
    private int cmdType;
    private int subCmdType;
    /**
     * Defaults to true, so a new param counts as valid unless setValid(false) is called.
     */
    private boolean valid = true;
    private String cmdKey;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPDeviceId() {
        return pDeviceId;
    }

    public void setPDeviceId(String pDeviceId) {
        this.pDeviceId = pDeviceId;
    }

    public int getCmdType() {
        return cmdType;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public int getSubCmdType() {
        return subCmdType;
    }

    public void setSubCmdType(int subCmdType) {
        this.subCmdType = subCmdType;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setCmdKey(String cmdKey) {
        this.cmdKey = cmdKey;
    }
}
