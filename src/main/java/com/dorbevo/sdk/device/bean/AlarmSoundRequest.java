/*
 * Request bean carrying a single public int field named open.
 */
package com.dorbevo.sdk.device.bean;

public class AlarmSoundRequest {
    public int open;
}
