/*
 * Display callbacks for a PIR screen, which gets a PirPresenter through setPresenter and then
 * receives schedules, plus PIR settings or state tagged with a day string and a type.
 */
package devicesettings;

import androidx.annotation.NonNull;

import com.dj.victure.bean.DetectionSchedule;
import com.dorbevo.sdk.device.bean.PirStateV2;

import java.util.List;

public interface PirView {

    void setPresenter(@NonNull PirPresenter presenter);
    void showSchedules(String deviceId, List<DetectionSchedule> schedules);
    void showPirSetting(String todayString, PirStateV2 pirStateV2, int type);
    void showPirState(String todayString, PirStateV2 pirStateV2, int type);

}
