/*
 * Connection details for one device, filled through its setters by DeviceHelper.createConnInfo.
 * Only uuid has a getter here, so this class offers no way to read the other fields back.
 */
package com.dorbevo.sdk.device.bean;

public class DeviceConnInfo {
    private String uuid;
    /**
     * DeviceHelper always sets this to 0.
     */
    private int apConnType;
    private String hbServer;
    private int hbPort;
    private String secret;
    private String userName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setApConnType(int apConnType) {
        this.apConnType = apConnType;
    }

    public void setHbServer(String hbServer) {
        this.hbServer = hbServer;
    }

    public void setHbPort(int hbPort) {
        this.hbPort = hbPort;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
