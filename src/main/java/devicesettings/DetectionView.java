/*
 * Display callbacks for a detection screen: device id, on/off state, and typed schedule lists with
 * an optional dialog or tab selection.
 */
package devicesettings;

import com.dj.victure.bean.DetectionSchedule;

import java.util.List;

public interface DetectionView {

    void showDeviceId(String deviceId);
    void showEnabled(boolean enabled);
    void showDetectionSchedules(int type, List<DetectionSchedule> schedules, boolean showDialog);
    void setDetectionState(int type, boolean setTab);

}
