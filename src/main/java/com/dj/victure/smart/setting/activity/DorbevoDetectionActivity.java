/*
 * Shows and changes the motion or sound detection sensitivity of one camera, chosen by the
 * EXTRA_TYPE extra, with motion as the default. On start, showDeviceId reads the current level
 * from DeviceCmdApi, and for motion also the detection zone. Each callback is moved to the UI
 * thread before showAlarmLevel redraws the switch, the Low, Medium and High tabs and the tip. The
 * switch and the tabs both go through setLevel, which writes the level to the camera and redraws
 * only after the reply comes back. The level field keeps the last level drawn, so a refused write
 * can put it back.
 */
package com.dj.victure.smart.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.bean.AlarmLevel;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.bean.DetectionSchedule;
import com.dorbevo.sdk.device.bean.MTAreaInfo;
import com.dorbevo.sdk.device.bean.MotionDetectLevel;
import com.dorbevo.sdk.device.bean.SoundDetectLevel;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;
import com.suke.widget.SwitchButton;

import java.util.List;

import devicesettings.AlarmView;

/**
 * Motion or sound detection (EXTRA_TYPE): on/off, sensitivity (AlarmLevel; off is Close), the
 * zone state and the entry to the schedules.
 */
public class DorbevoDetectionActivity extends BaseActivity implements AlarmView {
    /**
     * Intent key of the detection kind, with TYPE_MOTION and TYPE_SOUND as its values.
     * DorbevoDetectionScheduleActivity reads the same key.
     */
    public static final String EXTRA_TYPE = "detectionType";
    public static final int TYPE_MOTION = 0;
    public static final int TYPE_SOUND = 1;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvDetectionTip)
    TextView tvDetectionTip;
    @BindView(R.id.tvDetectionSwitch)
    TextView tvDetectionSwitch;
    @BindView(R.id.sbDetectionSwitch)
    SwitchButton sbDetectionSwitch;
    @BindView(R.id.tvDetectionLow)
    TextView tvDetectionLow;
    @BindView(R.id.tvDetectionMedium)
    TextView tvDetectionMedium;
    @BindView(R.id.tvDetectionHigh)
    TextView tvDetectionHigh;
    @BindView(R.id.vDetectionSensitivityContainer)
    View vDetectionSensitivityContainer;
    @BindView(R.id.vDetectionZoneContainer)
    View vDetectionZoneContainer;
    @BindView(R.id.tvDetectionZoneState)
    TextView tvDetectionZoneState;
    @BindView(R.id.vDetectionScheduleContainer)
    View vDetectionScheduleContainer;
    @BindView(R.id.tvDetectionScheduleTime)
    TextView tvDetectionScheduleTime;

    private String deviceId;
    private int type;
    /**
     * Last level drawn by showAlarmLevel. It starts at Close, so the page opens as off until the
     * camera answers, and setLevel falls back to it when a write fails.
     */
    private AlarmLevel level = AlarmLevel.Close;

    /**
     * Builds extras for DorbevoDeviceSettingActivity.startPage, which merges them over the
     * caller's extras. The hub opens this page with TYPE_SOUND.
     */
    static Bundle type(int type) {
        Bundle b = new Bundle();
        b.putInt(EXTRA_TYPE, type);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_detection);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_MOTION);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(type == TYPE_SOUND ? R.string.detection_sound : R.string.detection_motion);
        tvDetectionSwitch.setText(type == TYPE_SOUND ? R.string.detection_sound : R.string.detection_motion);
        tvDetectionScheduleTime.setText(R.string.schedule_title);
        // Turning the switch on asks for Medium and turning it off asks for Close. The tabs and
        // tip are redrawn from the reply in setLevel, not from this change.
        sbDetectionSwitch.setOnCheckedChangeListener((v, on) -> setLevel(on ? AlarmLevel.Medium : AlarmLevel.Close));
        // The device id comes in the extras that startPage copies from the hub, which first puts
        // EXTRA_DEVICE_ID into its own intent.
        showDeviceId(getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID));
    }

    private void setLevel(AlarmLevel next) {
        // The SDK reply may arrive on another thread, so the result is applied inside
        // runOnUiThread. Code 0 draws the requested level. Any other code redraws the previous
        // level and shows the code in a toast.
        OnActionResultListener done = code -> runOnUiThread(() -> {
            if (code == 0) {
                showAlarmLevel(next);
            } else {
                // Posted so the switch is reset after the current event has finished. The switch,
                // the tabs and the level field end up as they were before the request.
                sbDetectionSwitch.post(() -> showAlarmLevel(level));
                Toast.makeText(this, getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show();
            }
        });
        if (type == TYPE_SOUND) {
            // AlarmLevel is mapped to the SDK enum through its integer value. The reverse mapping
            // in showDeviceId uses the same integers.
            DeviceCmdApi.getInstance().setSoundDetectLevel(deviceId, SoundDetectLevel.getSoundDetectLevel(next.getIntVal()), done);
        } else {
            DeviceCmdApi.getInstance().setMotionDetectLevel(deviceId, MotionDetectLevel.getMotionDetectLevel(next.getIntVal()), done);
        }
    }

    @OnClick({R.id.ivLeft, R.id.tvDetectionLow, R.id.tvDetectionMedium, R.id.tvDetectionHigh, R.id.vDetectionZoneContainer, R.id.vDetectionScheduleContainer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvDetectionLow:
                setLevel(AlarmLevel.Low);
                break;
            case R.id.tvDetectionMedium:
                setLevel(AlarmLevel.Medium);
                break;
            case R.id.tvDetectionHigh:
                setLevel(AlarmLevel.High);
                break;
            case R.id.vDetectionScheduleContainer:
                // startPage copies this page's extras, so the schedule page gets the same device
                // and the same EXTRA_TYPE.
                DorbevoDeviceSettingActivity.startPage(this, DorbevoDetectionScheduleActivity.class, null);
                break;
            default:
                // the zone has no editing screen in the app; its state is shown
                break;
        }
    }

    @Override
    public void showDeviceId(String deviceId) {
        this.deviceId = deviceId;
        // Sound pages read only the level. Motion pages also read the zone, whose state line is
        // filled by showAreaInfo.
        if (type == TYPE_SOUND) {
            DeviceCmdApi.getInstance().getSoundDetectLevel(deviceId, (code, l) -> runOnUiThread(() -> showAlarmLevel(AlarmLevel.getAlarmLevel(l.getIntValue()))));
        } else {
            DeviceCmdApi.getInstance().getMotionDetectLevel(deviceId, (code, l) -> runOnUiThread(() -> showAlarmLevel(AlarmLevel.getAlarmLevel(l.getIntValue()))));
            DeviceCmdApi.getInstance().getMTAreaInfo(deviceId, (code, area) -> runOnUiThread(() -> showAreaInfo("motion", area)));
        }
    }

    @Override
    public void showAlarmEnabled(boolean enabled) {
        LabelSwItemView.check(sbDetectionSwitch, enabled);
        // The sensitivity tabs are hidden while detection is off, since Close has no tab of its
        // own.
        vDetectionSensitivityContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        tvDetectionTip.setText(enabled ? R.string.detection_on_tip : R.string.detection_off_tip);
    }

    @Override
    public void showAlarmLevel(AlarmLevel alarmLevel) {
        level = alarmLevel;
        // Close counts as off, and Low, Medium and High count as on. At most one tab is selected,
        // and none for Close.
        showAlarmEnabled(alarmLevel != AlarmLevel.Close);
        tvDetectionLow.setSelected(alarmLevel == AlarmLevel.Low);
        tvDetectionMedium.setSelected(alarmLevel == AlarmLevel.Medium);
        tvDetectionHigh.setSelected(alarmLevel == AlarmLevel.High);
    }

    @Override
    public void showAlarmSchedules(int type, List<DetectionSchedule> schedules) {
    }

    @Override
    public void showAreaInfo(String alarm, MTAreaInfo areaInfo) {
        // Only whether an area came back decides the text. Any area gives detection_zone_set and
        // null gives detection_zone_all; the alarm argument is not read.
        tvDetectionZoneState.setText(areaInfo != null ? R.string.detection_zone_set : R.string.detection_zone_all);
    }
}
