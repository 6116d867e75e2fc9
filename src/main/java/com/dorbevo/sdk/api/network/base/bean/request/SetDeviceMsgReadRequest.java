/*
 * Names the device by uuid alone; no message id is carried.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class SetDeviceMsgReadRequest {
    public Body body;

    public SetDeviceMsgReadRequest(String uuid) {
        body = new Body();
        body.uuid = uuid;
    }

    public static class Body {
        public String uuid;
    }
}
