/*
 * Shared BLE callbacks plus notices that a BleDeviceEntity has loaded or that a device's name was
 * updated.
 */
package app.callback;

import com.dorbevo.sdk.db.entity.BleDeviceEntity;

public interface EntityView extends BaseBleCallback {
    void onEntityLoaded(BleDeviceEntity bleDeviceEntity);

    void onEntityUpdated(String deviceId, String name);
}
