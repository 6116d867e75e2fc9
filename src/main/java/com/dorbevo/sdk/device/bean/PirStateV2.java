/*
 * Public-field PIR settings bean with the same fields as hub.PirState.
 */
package com.dorbevo.sdk.device.bean;

public class PirStateV2 {
    public boolean enable;
    public int duration;
    public int sensitivityLevel;
    public int delay;
    public boolean pd;
    public boolean siren;
}
