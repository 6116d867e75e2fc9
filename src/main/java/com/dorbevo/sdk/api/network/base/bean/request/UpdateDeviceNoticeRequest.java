/*
 * Names its target by thing_id rather than uuid, with an int is_receive_sms value copied as given.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateDeviceNoticeRequest {
    public Body body;

    public UpdateDeviceNoticeRequest(String thingId, int isReceiveSms) {
        body = new Body();
        body.thing_id = thingId;
        body.is_receive_sms = isReceiveSms;
    }

    public static class Body {
        public String thing_id;
        public int is_receive_sms;
    }
}
