/*
 * Mutable message body for an order: the device, the order id, the user's int uid and the pack
 * name.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgOrderInfo {
    /**
     * device and order_id are plain strings with no format check; the setters store whatever is
     * passed, null included.
     */
    private String device;
    private String order_id;
    private int uid;
    private String pack_name;

    public String getDevice() {
        return device;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }
}
