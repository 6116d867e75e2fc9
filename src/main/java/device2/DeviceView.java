package device2;

import androidx.annotation.NonNull;

/**
 * Receives its presenter through attachPresenter and status per device id as an int.
 */
public interface DeviceView {
    /**
     * attach presenter of device.
     *
     * @param presenter presenter of device
     */
    void attachPresenter(@NonNull DevicePresenter presenter);

    /**
     * update device status.
     *
     * @param deviceId device id
     * @param status   device status
     */
    void onDeviceStatus(String deviceId, int status);
}
