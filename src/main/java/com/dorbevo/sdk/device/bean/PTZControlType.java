package com.dorbevo.sdk.device.bean;

public enum PTZControlType {
}
