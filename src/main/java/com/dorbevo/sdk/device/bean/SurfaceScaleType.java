/*
 * Enum with no constants, so every SurfaceScaleType reference can only be null.
 */
package com.dorbevo.sdk.device.bean;

public enum SurfaceScaleType {
    ;

    private final int intValue;

    SurfaceScaleType(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
