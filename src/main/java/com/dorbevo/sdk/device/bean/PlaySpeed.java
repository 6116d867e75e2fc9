package com.dorbevo.sdk.device.bean;

/**
 * SPEED_1 is normal speed.
 */
public enum PlaySpeed {
    SPEED_0_25, SPEED_0_5, SPEED_0_75, SPEED_1, SPEED_1_25, SPEED_1_5, SPEED_1_75, SPEED_2
}
