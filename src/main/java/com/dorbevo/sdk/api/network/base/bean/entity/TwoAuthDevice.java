package com.dorbevo.sdk.api.network.base.bean.entity;

/** A phone trusted for two-factor sign-in: its model and the push token that names it. */
public class TwoAuthDevice {
    private String phone_model;
    private String fcm_token;

    public String getPhone_model() {
        return phone_model;
    }

    public String getFcm_token() {
        return fcm_token;
    }
}
