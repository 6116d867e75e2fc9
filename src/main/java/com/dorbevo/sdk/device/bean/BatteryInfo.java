/*
 * Bean holding a single battery level as a public int.
 */
package com.dorbevo.sdk.device.bean;

public class BatteryInfo {
    /** Percent. */
    public int level;
}
