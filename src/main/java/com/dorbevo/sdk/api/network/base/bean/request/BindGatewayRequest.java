/*
 * Puts the deviceId argument into Body.uuid of a newly created Body.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class BindGatewayRequest {
    public Body body;

    public BindGatewayRequest(String deviceId) {
        body = new Body();
        body.uuid = deviceId;
    }

    public static class Body {
        public String uuid;
    }
}
