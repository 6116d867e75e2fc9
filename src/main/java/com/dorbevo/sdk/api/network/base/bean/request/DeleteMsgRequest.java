/*
 * Names a message by uuid and msg_id, with an optional push_id.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class DeleteMsgRequest {
    public Body body;

    public DeleteMsgRequest(String uuid, int msgId) {
        body = new Body();
        body.uuid = uuid;
        body.msg_id = msgId;
    }

    /**
     * Delegates first so body exists before push_id is set; the two-argument form leaves push_id
     * null.
     */
    public DeleteMsgRequest(String uuid, int msgId, String pushId) {
        this(uuid, msgId);
        body.push_id = pushId;
    }

    public static class Body {
        public String uuid;
        public int msg_id;
        public String push_id;
    }
}
