/*
 * Copies seven values into a new Body, renaming camelCase parameters to snake_case fields, e.g.
 * channelId to channel_id and nickName to nickname.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class DanaDeviceAddRequest {
    public Body body;

    /**
     * No argument is checked; a null string stays null and the two ints keep whatever value is
     * passed.
     */
    public DanaDeviceAddRequest(String account, String channelId, String nickName, String model, String companyCode, int companyId, int deviceType) {
        body = new Body();
        body.account = account;
        body.channel_id = channelId;
        body.nickname = nickName;
        body.model = model;
        body.company_code = companyCode;
        body.company_id = companyId;
        body.device_type = deviceType;
    }

    public static class Body {
        public String account;
        public String channel_id;
        public String nickname;
        public String model;
        public String company_code;
        public int company_id;
        public int device_type;
    }
}
