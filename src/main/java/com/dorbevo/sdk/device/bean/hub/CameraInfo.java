/*
 * Camera status bean: rotation, battery, AI flag, IR mode and PIR state.
 */
package com.dorbevo.sdk.device.bean.hub;

public class CameraInfo {
    public boolean videoRotate;
    public int batteryLevel;
    public int batteryStatus;
    public boolean ai;
    public IRMode ir;
    public PirState pir;
}
