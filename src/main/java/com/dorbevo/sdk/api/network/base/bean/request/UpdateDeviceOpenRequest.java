/*
 * Stores deviceId under uuid and an int open value in a new Body.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateDeviceOpenRequest {
    public Body body;

    public UpdateDeviceOpenRequest(String deviceId, int open) {
        body = new Body();
        body.uuid = deviceId;
        body.open = open;
    }

    public static class Body {
        public String uuid;
        public int open;
    }
}
