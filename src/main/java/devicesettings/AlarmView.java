/*
 * Declares the callbacks an alarm screen implements: device id, on/off state, alarm level, typed
 * detection schedules, and area info tied to an alarm string.
 */
package devicesettings;

import com.dj.victure.bean.AlarmLevel;
import com.dj.victure.bean.DetectionSchedule;
import com.dorbevo.sdk.device.bean.MTAreaInfo;

import java.util.List;

public interface AlarmView {

    void showDeviceId(String deviceId);
    void showAlarmEnabled(boolean enabled);
    void showAlarmLevel(AlarmLevel alarmLevel);
    void showAlarmSchedules(int type, List<DetectionSchedule> schedules);
    void showAreaInfo(String alarm, MTAreaInfo areaInfo);

}
