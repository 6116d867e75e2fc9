/*
 * Commands for PIR settings by device id: fetch the state, write a typed state, and toggle
 * enablement and sound. destroy is its teardown call.
 */
package devicesettings;

import com.dorbevo.sdk.device.bean.PirStateV2;

public interface PirPresenter {

    void requestPirState(String deviceId);
    void setPirState(String deviceId, PirStateV2 pirState, int type);
    void setPirEnabled(String deviceId, boolean enabled);
    void setPirSound(String deviceId, boolean enabled);
    void destroy();

}
