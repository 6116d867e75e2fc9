/*
 * Carries only an int device_id, unlike the String uuid most other requests use.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class RecordFinishVideoRequest {
    public Body body;

    public RecordFinishVideoRequest(int deviceId) {
        body = new Body();
        body.device_id = deviceId;
    }

    public static class Body {
        public int device_id;
    }
}
