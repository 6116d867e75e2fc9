/*
 * Carries only uphoto, the same field name UpdateUserRequest uses, as one String.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateUserPhotoRequest {
    public Body body;

    public UpdateUserPhotoRequest(String uphoto) {
        body = new Body();
        body.uphoto = uphoto;
    }

    public static class Body {
        public String uphoto;
    }
}
