/*
 * Sends the device order as one device_sort string, stored in Body exactly as passed.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class DeviceSortRequest {
    public Body body;

    public DeviceSortRequest(String deviceSort) {
        body = new Body();
        body.device_sort = deviceSort;
    }

    public static class Body {
        public String device_sort;
    }
}
