package com.dorbevo.sdk.api.network.base.bean.entity;

import java.util.List;

/** One page of a device's cloud-storage orders, newest first. */
public class OrdersResult {
    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    /** An order: its number, the pack ordered, and whether it is paid (status 1) or not (0). */
    public static class Order {
        private String order_no;
        private int pack_id;
        private int status;

        public String getOrder_no() {
            return order_no;
        }

        public int getPack_id() {
            return pack_id;
        }

        public int getStatus() {
            return status;
        }
    }
}
