/*
 * Log levels with int codes; the only one defined is LOG_LEVEL_V, code 0.
 */
package com.dorbevo.sdk.device.bean;

public enum LogLevel {
    LOG_LEVEL_V(0);

    private final int intValue;

    LogLevel(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
