/*
 * Packs product_key, command and an int timeout into a new Body; the timeout is passed through
 * unchanged, and no unit is set here.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class PrinterRequest {
    public Body body;

    public PrinterRequest(String productKey, String command, int timeout) {
        body = new Body();
        body.product_key = productKey;
        body.command = command;
        body.timeout = timeout;
    }

    public static class Body {
        public String product_key;
        public String command;
        public int timeout;
    }
}
