/*
 * Holds just account and country_code; the verify and register requests add verify_code alongside
 * the same account field.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class RegisterSendRequest {
    public Body body;

    public RegisterSendRequest(String account, String countryCode) {
        body = new Body();
        body.account = account;
        body.country_code = countryCode;
    }

    public static class Body {
        public String account;
        public String country_code;
    }
}
