/*
 * Shared BLE callbacks plus a notice that a BleDevice is ready.
 */
package app.callback;

import com.dj.victure.smart.mixipc.profile.bean.BleDevice;

public interface DeviceInitView extends BaseBleCallback {
    void onDeviceReady(BleDevice bleDevice);
}
