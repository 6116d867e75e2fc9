/*
 * Groups the full V2 device settings with doorbell, camera, doorbell-hub and hub info. Each setter
 * stores the object it is given, and every field stays null until its setter runs.
 */
package com.dorbevo.sdk.bean;

import com.dorbevo.sdk.device.bean.DevAllSettingsV2;
import com.dorbevo.sdk.device.bean.hub.CameraInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellHubInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellInfo;
import com.dorbevo.sdk.device.bean.hub.HubInfo;

public class DeviceComplexSetting {
    /**
     * Named devAllSettings here, although its type is DevAllSettingsV2 and DeviceCmdResultParam
     * names the same kind of field devAllSettingsV2.
     */
    private DevAllSettingsV2 devAllSettings;
    private DoorbellInfo doorbellInfo;
    private CameraInfo cameraInfo;
    private DoorbellHubInfo doorbellHubInfo;
    private HubInfo hubInfo;

    public void setDevAllSettings(DevAllSettingsV2 devAllSettings) {
        this.devAllSettings = devAllSettings;
    }

    public void setDoorbellInfo(DoorbellInfo doorbellInfo) {
        this.doorbellInfo = doorbellInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void setDoorbellHubInfo(DoorbellHubInfo doorbellHubInfo) {
        this.doorbellHubInfo = doorbellHubInfo;
    }

    public void setHubInfo(HubInfo hubInfo) {
        this.hubInfo = hubInfo;
    }
}
