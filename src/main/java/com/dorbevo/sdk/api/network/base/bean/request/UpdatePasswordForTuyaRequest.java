/*
 * Holds old_password and new_password, the same shape as UpdatePasswordRequest; both are Strings,
 * so argument order matters.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdatePasswordForTuyaRequest {
    public Body body;

    public UpdatePasswordForTuyaRequest(String oldPassword, String newPassword) {
        body = new Body();
        body.old_password = oldPassword;
        body.new_password = newPassword;
    }

    public static class Body {
        public String old_password;
        public String new_password;
    }
}
