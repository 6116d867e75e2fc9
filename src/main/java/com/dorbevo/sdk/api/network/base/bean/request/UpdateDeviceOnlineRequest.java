/*
 * Stores deviceId under uuid and an int status, both copied into a new Body unchanged.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateDeviceOnlineRequest {
    public Body body;

    public UpdateDeviceOnlineRequest(String deviceId, int status) {
        body = new Body();
        body.uuid = deviceId;
        body.status = status;
    }

    public static class Body {
        public String uuid;
        public int status;
    }
}
