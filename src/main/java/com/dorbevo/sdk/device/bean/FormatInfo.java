/*
 * Passed to OnDeviceFormatInfoListener; total, free and formatStatus have getters only and no
 * setters.
 */
package com.dorbevo.sdk.device.bean;

public class FormatInfo {
    private int total;
    private int free;
    private int formatStatus;

    public int getTotal() {
        return total;
    }

    public int getFree() {
        return free;
    }

    public int getFormatStatus() {
        return formatStatus;
    }
}
