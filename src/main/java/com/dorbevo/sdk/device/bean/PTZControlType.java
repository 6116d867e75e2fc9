package com.dorbevo.sdk.device.bean;

/** A pan/tilt move of a PTZ camera. */
public enum PTZControlType {
    LEFT, UP, RIGHT, DOWN
}
