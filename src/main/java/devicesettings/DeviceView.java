/*
 * Broad display contract for a device screen: a bound device record, package info, device info,
 * media mode and PIR state, counts, names, titles, tips, hints, messages, enable state and complex
 * settings. Unlike most views in this package, it takes no presenter.
 */
package devicesettings;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.PackInfoResult;
import com.dorbevo.sdk.bean.DeviceComplexSetting;
import com.dorbevo.sdk.device.bean.DevInfo;
import com.dorbevo.sdk.device.bean.DorbevoMediaMode;
import com.dorbevo.sdk.device.bean.PirStateV2;

public interface DeviceView {

    void showDevice(BindDevice device);
    void showPackInfo(String deviceId, PackInfoResult packInfoResult);
    void showDeviceId(String deviceId);
    void showDevInfo(String deviceId, DevInfo devInfo);
    /**
     * The int visibility arrives together with the mode object in one call.
     */
    void showMediaMode(int visibility, DorbevoMediaMode dorbevoMediaMode);
    void showUid(String uid);
    void showCount(int size);
    void showName(String name);
    void showPirState(int visibility, PirStateV2 pirState);
    void showTitle(String nameDevice);
    void showTip(String statusTip);
    void showStatus(int status);
    void showHint(String noUser);
    void showMessage(String message);
    /**
     * Same signature as ComplexSettingView.onGetDeviceSetting: a result code plus the fetched
     * settings object.
     */
    void onGetDeviceSetting(int code, DeviceComplexSetting complexSetting);
    void showSubtitle(String messageDevice);
    void showEnabled(boolean enabled);

}
