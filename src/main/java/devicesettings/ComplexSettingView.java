/*
 * Callback contract for a device settings screen: it gets a DeviceSettingPresenter through
 * setPresenter, then receives result codes, identity text, a complex settings object, and per-item
 * switch state and enablement keyed by an int item.
 */
package devicesettings;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.bean.DeviceComplexSetting;

public interface ComplexSettingView {

    void showCode(int code);
    void showDeviceId(String deviceId);
    void showName(String name);
    void showUid(String uid);
    void showVersion(String versionText);
    void showTime(String timeText);
    void setPresenter(@NonNull DeviceSettingPresenter presenter);
    void onGetDeviceSetting(int code, DeviceComplexSetting setting);
    void showSwitch(boolean state);
    void setItemState(int item, boolean state);
    void setItemEnabled(int item, boolean enabled);
    void showStatus(int status);

}
