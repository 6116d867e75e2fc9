/*
 * Shared BLE callbacks plus a device update carrying id, uid, name, account, a bluetooth flag and
 * the BleDevice.
 */
package app.callback;

import com.dj.victure.smart.mixipc.profile.bean.BleDevice;

public interface DeviceOperationView extends BaseBleCallback {
    void onDeviceUpdate(String deviceId, String uid, String name, String account, boolean bluetoothOp, BleDevice bleDevice);
}
