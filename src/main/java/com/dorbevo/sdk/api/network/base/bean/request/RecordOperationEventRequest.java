/*
 * Packs energy, width and height into a new Body; all three are Strings, so any numbers must be
 * formatted by the caller.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class RecordOperationEventRequest {
    public Body body;

    public RecordOperationEventRequest(String energy, String width, String height) {
        body = new Body();
        body.energy = energy;
        body.width = width;
        body.height = height;
    }

    public static class Body {
        public String energy;
        public String width;
        public String height;
    }
}
