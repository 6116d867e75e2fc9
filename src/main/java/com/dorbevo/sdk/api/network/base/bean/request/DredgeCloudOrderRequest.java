/*
 * Packs a uuid with two ints, subStatus into sub_status and packId into pack_id, in a newly
 * created Body.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class DredgeCloudOrderRequest {
    public Body body;

    public DredgeCloudOrderRequest(String uuid, int subStatus, int packId) {
        body = new Body();
        body.uuid = uuid;
        body.sub_status = subStatus;
        body.pack_id = packId;
    }

    public static class Body {
        public String uuid;
        public int sub_status;
        public int pack_id;
    }
}
