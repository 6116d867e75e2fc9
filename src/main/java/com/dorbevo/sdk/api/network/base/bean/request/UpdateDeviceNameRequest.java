/*
 * Stores deviceId under uuid and the new name under device_name; both are Strings, so argument
 * order matters.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateDeviceNameRequest {
    public Body body;

    public UpdateDeviceNameRequest(String deviceId, String deviceName) {
        body = new Body();
        body.uuid = deviceId;
        body.device_name = deviceName;
    }

    public static class Body {
        public String uuid;
        public String device_name;
    }
}
