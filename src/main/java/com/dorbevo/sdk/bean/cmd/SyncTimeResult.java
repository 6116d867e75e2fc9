/*
 * Carries three values through plain accessors: an int mode, a float timeZone that keeps
 * fractional values, and an int timeOffset.
 */
package com.dorbevo.sdk.bean.cmd;

public class SyncTimeResult {
    private int mode;
    private float timeZone;
    private int timeOffset;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setTimeZone(float timeZone) {
        this.timeZone = timeZone;
    }

    public float getTimeZone() {
        return timeZone;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public int getTimeOffset() {
        return timeOffset;
    }
}
