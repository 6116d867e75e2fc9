/*
 * PIR settings bean held in CameraInfo.pir; same fields as PirStateV2.
 */
package com.dorbevo.sdk.device.bean.hub;

public class PirState {
    public boolean enable;
    public int duration;
    public int sensitivityLevel;
    public int delay;
    public boolean pd;
    public boolean siren;
}
