package com.dorbevo.sdk.api.network.base.bean.entity;

/** The model a model code names. */
public class BindTyDeviceResult {
    private String model_code;

    public String getModel_code() {
        return model_code;
    }
}
