/*
 * Enum with no constants, so every ICRMode reference can only be null.
 */
package com.dorbevo.sdk.device.bean;

public enum ICRMode {
    ;

    private final int intValue;

    ICRMode(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
