package app.callback;

import com.dj.victure.smart.smartlook.bean.BleDevice;

/**
 * Adds a ready notification to the base BLE connection callbacks.
 */
public interface DeviceInitView extends BaseBleCallback {
    void onDeviceReady(BleDevice bleDevice);
}
