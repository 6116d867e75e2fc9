/*
 * Packs three ints into a new Body; since all share one type, swapping relationId, state or type
 * compiles silently.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class FeedbackShareRequest {
    public Body body;

    public FeedbackShareRequest(int relationId, int state, int type) {
        body = new Body();
        body.relation_id = relationId;
        body.state = state;
        body.type = type;
    }

    public static class Body {
        public int relation_id;
        public int state;
        public int type;
    }
}
