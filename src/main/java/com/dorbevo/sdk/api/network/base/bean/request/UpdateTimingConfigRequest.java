/*
 * Sends a node_id with its config as a single String, so any structured config must be serialized
 * by the caller.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateTimingConfigRequest {
    public Body body;

    public UpdateTimingConfigRequest(String nodeId, String config) {
        body = new Body();
        body.node_id = nodeId;
        body.config = config;
    }

    public static class Body {
        public String node_id;
        public String config;
    }
}
