/*
 * Display callbacks for a device status screen, which gets a SwitchPresenter through setPresenter
 * and then receives device detail, status codes, events, operation results and a full status
 * result per device.
 */
package devicesettings;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.api.network.base.bean.entity.DeviceStatusResult;

public interface DeviceStatusView {

    void setPresenter(@NonNull SwitchPresenter presenter);
    void showDetail(String deviceId, String deviceKey);
    void showStatus(String deviceId, int status);
    void showEvent(String event, String desc, int value);
    void showResult(String status, String code, String message, boolean success);
    void showStatusResult(String deviceId, DeviceStatusResult statusResult);

}
