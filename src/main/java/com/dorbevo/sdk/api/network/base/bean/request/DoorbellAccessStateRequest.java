/*
 * Packs status, uuid and msg_type into a new Body; the constructor takes status first and uuid
 * second, and copies both as given.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class DoorbellAccessStateRequest {
    public Body body;

    public DoorbellAccessStateRequest(int status, String uuid, int msgType) {
        body = new Body();
        body.status = status;
        body.uuid = uuid;
        body.msg_type = msgType;
    }

    public static class Body {
        public int status;
        public String uuid;
        public int msg_type;
    }
}
