/*
 * Commands a settings presenter accepts, each except destroy taking the target device id first:
 * fetching settings and info, toggling features, naming, and night and ICR modes. destroy is its
 * teardown call, and ComplexSettingView.setPresenter receives it.
 */
package devicesettings;

import com.dorbevo.sdk.device.bean.ICRMode;

public interface DeviceSettingPresenter {

    void requestSettings(String deviceId);
    void setEnabled(String deviceId, boolean enabled);
    void setName(String deviceId, String name);
    void setSound(String deviceId, boolean enabled);
    void setNightMode(String deviceId, boolean enabled, boolean useLight);
    void setIcrMode(String deviceId, String modeName, ICRMode mode, boolean isLocal);
    void setRecord(String deviceId, boolean enabled);
    void setLed(String deviceId, boolean enabled);
    void setPush(String deviceId, boolean enabled);
    void requestDeviceInfo(String deviceId);
    void destroy();

}
