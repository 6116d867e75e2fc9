/*
 * Carries both an int device_id and a String uuid for the same record, plus net_type and des
 * strings, all copied unchanged.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class RecordVisitVideoRequest {
    public Body body;

    public RecordVisitVideoRequest(int deviceId, String uuid, String netType, String des) {
        body = new Body();
        body.device_id = deviceId;
        body.uuid = uuid;
        body.net_type = netType;
        body.des = des;
    }

    public static class Body {
        public int device_id;
        public String uuid;
        public String net_type;
        public String des;
    }
}
