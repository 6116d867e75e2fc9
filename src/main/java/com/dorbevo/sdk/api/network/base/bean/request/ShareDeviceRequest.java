/*
 * Stores the deviceId argument under uuid next to account; both are Strings, so their order must
 * match.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class ShareDeviceRequest {
    public Body body;

    public ShareDeviceRequest(String deviceId, String account) {
        body = new Body();
        body.uuid = deviceId;
        body.account = account;
    }

    public static class Body {
        public String uuid;
        public String account;
    }
}
