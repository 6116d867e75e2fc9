/*
 * Bean with one public field, the device's Bluetooth name.
 */
package com.dorbevo.sdk.device.bean;

public class DevInfo {
    public String bluetoothName;
}
