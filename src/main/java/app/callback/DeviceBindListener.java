/*
 * Callback carrying the id, name, password, remote id and BleDevice of a bound device.
 */
package app.callback;

import com.dj.victure.smart.mixipc.profile.bean.BleDevice;

public interface DeviceBindListener {
    void onDeviceBound(String deviceId, String name, String password, String remoteDeviceId, BleDevice bleDevice);
}
