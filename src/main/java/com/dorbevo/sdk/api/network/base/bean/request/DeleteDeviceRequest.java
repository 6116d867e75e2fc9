/*
 * Stores a single uuid in a new Body, with no check on it.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class DeleteDeviceRequest {
    public Body body;

    public DeleteDeviceRequest(String uuid) {
        body = new Body();
        body.uuid = uuid;
    }

    public static class Body {
        public String uuid;
    }
}
