/*
 * Read-only answer about a device's bind state: an int type, the device uuid, a message, and a
 * nested BindInfo holding a product model and an account.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class DeviceBindStatusResult {
    private int type;
    private String uuid;
    private String msg;
    private BindInfo data;

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMsg() {
        return msg;
    }

    public BindInfo getData() {
        return data;
    }

    /**
     * A static nested class, so it is created without any outer instance.
     */
    public static class BindInfo {
        private String product_model;
        private String account;

        public String getProduct_model() {
            return product_model;
        }

        public String getAccount() {
            return account;
        }
    }
}
