/*
 * Audio and video settings of one camera. On start it reads audio recording, rotation, motion
 * tracking, infrared energy saving and watermark from the device through DeviceCmdApi and shows
 * each value; afterwards each switch sends its new value back. Night vision can be set from its
 * switch or from two text buttons, both ending in setIcr with the device's model.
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
import com.dj.victure.base.BaseActivity;
import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.widget.LabelSwTagItemView;
import com.dorbevo.sdk.device.bean.hub.IRMode;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;
import com.suke.widget.SwitchButton;

/** Audio and video: audio recording, image rotation, night vision off/auto, motion tracking, energy mode, watermark. */
public class DeviceAudioAndVideoActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.switch_audio_record)
    SwitchButton switchAudioRecord;
    @BindView(R.id.switch_rotate_img)
    SwitchButton switchRotateImg;
    @BindView(R.id.switch_desktop_widget)
    SwitchButton switchDesktopWidget;
    @BindView(R.id.tv_night_vision_off)
    TextView tvNightVisionOff;
    @BindView(R.id.tv_night_vision_auto)
    TextView tvNightVisionAuto;
    @BindView(R.id.container_audio_record)
    View containerAudioRecord;
    @BindView(R.id.liv_motion_tracking)
    LabelSwItemView livMotionTracking;
    @BindView(R.id.liv_night_vision)
    LabelSwItemView livNightVision;
    @BindView(R.id.liv_energy_mode)
    LabelSwTagItemView livEnergyMode;
    @BindView(R.id.liv_water_mark)
    LabelSwItemView livWaterMark;

    private String deviceId;
    private String model;
    /**
     * Write callback shared by every setting. Code 0 is silent, and any other code is shown as a
     * hub_failed toast carrying the number; the toast is posted with runOnUiThread because it
     * touches the UI from a callback.
     */
    private final OnActionResultListener result = code -> runOnUiThread(() -> {
        if (code != 0) Toast.makeText(this, getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_audio_and_video);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID);
        // The model is used only by setIcr, which takes it alongside the id.
        model = DorbevoDeviceSettingActivity.device(this).getType();
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.av_title);
        DeviceCmdApi api = DeviceCmdApi.getInstance();
        // The read callbacks ignore their code and apply the value as delivered, each on the UI
        // thread.
        api.getRecordAudio(deviceId, (code, on) -> runOnUiThread(() -> LabelSwItemView.check(switchAudioRecord, on)));
        api.getRotate(deviceId, (code, on) -> runOnUiThread(() -> LabelSwItemView.check(switchRotateImg, on)));
        api.getMotionTrack(deviceId, (code, on) -> runOnUiThread(() -> livMotionTracking.setChecked(on)));
        api.getInfraredSavePower(deviceId, (code, on) -> runOnUiThread(() -> livEnergyMode.setChecked(on)));
        api.getWaterMark(deviceId, (code, on) -> runOnUiThread(() -> livWaterMark.setChecked(on)));
        // The listeners are attached after the reads are issued. Each change goes straight to the
        // device, and no local copy of the setting is kept.
        switchAudioRecord.setOnCheckedChangeListener((v, on) -> api.setRecordAudio(deviceId, on, result));
        switchRotateImg.setOnCheckedChangeListener((v, on) -> api.setRotate(deviceId, on, result));
        livMotionTracking.setOnCheckedChangeListener((v, on) -> api.setMotionTrack(deviceId, on, result));
        // Switch on means IR_MODE_AUTO and switch off means IR_MODE_OFF.
        livNightVision.setOnCheckedChangeListener((v, on) -> api.setIcr(deviceId, model, on ? IRMode.IR_MODE_AUTO : IRMode.IR_MODE_OFF, result));
        livEnergyMode.setOnCheckedChangeListener((v, on) -> api.setInfraredSavePower(deviceId, on, result));
        livWaterMark.setOnCheckedChangeListener((v, on) -> api.setWaterMark(deviceId, on, result));
    }

    @OnClick({R.id.iv_left, R.id.tv_night_vision_off, R.id.tv_night_vision_auto})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_night_vision_off:
                // The text buttons send the mode first and then move the switch to match: Off
                // unchecks it and Auto checks it.
                DeviceCmdApi.getInstance().setIcr(deviceId, model, IRMode.IR_MODE_OFF, result);
                livNightVision.setChecked(false);
                break;
            case R.id.tv_night_vision_auto:
                DeviceCmdApi.getInstance().setIcr(deviceId, model, IRMode.IR_MODE_AUTO, result);
                livNightVision.setChecked(true);
                break;
            default:
                break;
        }
    }
}
