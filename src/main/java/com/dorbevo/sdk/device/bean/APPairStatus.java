/*
 * Two pairing states with the fixed int codes 1 and 2, read through getIntValue.
 */
package com.dorbevo.sdk.device.bean;

public enum APPairStatus {
    AP_PAIR_NO_RECV_WIFI(1), AP_PAIR_RECV_WIFI(2);

    private final int intValue;

    APPairStatus(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
