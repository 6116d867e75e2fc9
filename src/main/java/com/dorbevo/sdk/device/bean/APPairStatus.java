package com.dorbevo.sdk.device.bean;

public enum APPairStatus {
    AP_PAIR_NO_RECV_WIFI(1);

    private final int intValue;

    APPairStatus(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
