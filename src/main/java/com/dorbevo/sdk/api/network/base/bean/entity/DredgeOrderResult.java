/*
 * Read-only holder of one order number string, which is null when unset.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class DredgeOrderResult {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
