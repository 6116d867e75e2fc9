/*
 * Display callbacks for a device info screen, covering the device object, its info keyed by id,
 * UID, enable state, messages and progress counts.
 */
package devicesettings;

import com.dj.victure.smart.device.bean.DorbevoDevice;
import com.dorbevo.sdk.device.bean.DevInfo;

public interface DeviceInfoView {

    void showDevice(DorbevoDevice device);
    void showDevInfo(String deviceId, DevInfo devInfo);
    void showUid(String uid);
    void showEnabled(String enable, boolean enabled);
    void showMessage(String status);
    void showProgress(int progress, int total);

}
