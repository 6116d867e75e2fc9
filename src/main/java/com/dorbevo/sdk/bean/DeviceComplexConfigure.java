/*
 * Holds two database entities for one user and device. The setters keep the references passed in,
 * so this object and any other holder share the same entity objects.
 */
package com.dorbevo.sdk.bean;

import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.db.entity.DeviceConfigureEntity;

/**
 * The configure row and the last command results of one device, kept together in memory.
 */
public class DeviceComplexConfigure {
    private String deviceId;
    private String user;
    /**
     * Stays null until setConfigureEntity is called; nothing in this class loads it.
     */
    private DeviceConfigureEntity configureEntity;
    /**
     * Set separately from the configure entity, so either one can be null on its own.
     */
    private DeviceCmdResultEntity cmdResultEntity;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public DeviceConfigureEntity getConfigureEntity() {
        return configureEntity;
    }

    public void setConfigureEntity(DeviceConfigureEntity configureEntity) {
        this.configureEntity = configureEntity;
    }

    public DeviceCmdResultEntity getCmdResultEntity() {
        return cmdResultEntity;
    }

    public void setCmdResultEntity(DeviceCmdResultEntity cmdResultEntity) {
        this.cmdResultEntity = cmdResultEntity;
    }
}
