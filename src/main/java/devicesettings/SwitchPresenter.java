/*
 * Commands for a device switch: set it, request switch or status, destroy. DeviceStatusView
 * receives it.
 */
package devicesettings;

public interface SwitchPresenter {

    void setSwitchState(String deviceId, String deviceKey, boolean isOn);
    void setSwitch(String deviceId, int switchStatus);
    void requestSwitch(String deviceId);
    void requestStatus(String deviceId);
    void destroy();

}
