/*
 * PIR detection screen for one device, working with PirPresenterImpl as a view and presenter pair.
 * The screen asks the presenter for the PIR state and draws it in showPirState. The switch and the
 * three sensitivity buttons send changes through the presenter, and the showing flag keeps the
 * drawing of the switch from being sent back as a user change.
 */
package com.dj.victure.smart.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.bean.DetectionSchedule;
import com.dorbevo.sdk.device.bean.PirStateV2;
import com.suke.widget.SwitchButton;

import java.util.List;

import devicesettings.PirPresenter;
import devicesettings.PirPresenterImpl;
import devicesettings.PirView;

/** PIR detection: on/off, sensitivity, and the entry to a new PIR schedule. */
public class DevicePIRActivity extends BaseActivity implements PirView {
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

    private PirPresenterImpl presenter;
    private String deviceId;
    private boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_pir);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.pir_title);
        tvDetectionSwitch.setText(R.string.pir_title);
        tvDetectionScheduleTime.setText(R.string.schedule_pir_title);
        vDetectionZoneContainer.setVisibility(View.GONE);
        // The new instance is not kept here. The field is filled only through setPresenter, which
        // must have run before presenter is used below.
        new PirPresenterImpl(this);
        sbDetectionSwitch.setOnCheckedChangeListener((v, on) -> {
            // Ignored while showPirState sets the switch, so only user taps reach the device.
            if (!showing) presenter.setPirEnabled(deviceId, on);
        });
        presenter.requestPirState(deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @OnClick({R.id.ivLeft, R.id.tvDetectionLow, R.id.tvDetectionMedium, R.id.tvDetectionHigh, R.id.vDetectionZoneContainer, R.id.vDetectionScheduleContainer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvDetectionLow:
                // Sensitivity levels are 1 for low, 2 for medium and 3 for high, the same numbers
                // that showPirState reads back.
                presenter.setPirSensitivity(deviceId, 1);
                break;
            case R.id.tvDetectionMedium:
                presenter.setPirSensitivity(deviceId, 2);
                break;
            case R.id.tvDetectionHigh:
                presenter.setPirSensitivity(deviceId, 3);
                break;
            case R.id.vDetectionScheduleContainer:
                // The schedule row opens the period editor. The zone row is hidden in onCreate and
                // falls to the default branch.
                DorbevoDeviceSettingActivity.startPage(this, DeviceCreateDetectionScheduleActivity.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(@NonNull PirPresenter presenter) {
        // Because of the cast, a PirPresenter other than PirPresenterImpl fails here.
        this.presenter = (PirPresenterImpl) presenter;
    }

    @Override
    public void showSchedules(String deviceId, List<DetectionSchedule> schedules) {
    }

    @Override
    public void showPirSetting(String todayString, PirStateV2 pirStateV2, int type) {
        // A nonzero type is a failure code and is shown in a toast. Either way, the state is then
        // drawn as a plain read.
        if (type != 0) Toast.makeText(this, getString(R.string.hub_failed, type), Toast.LENGTH_SHORT).show();
        showPirState(todayString, pirStateV2, PirPresenterImpl.READ);
    }

    @Override
    public void showPirState(String todayString, PirStateV2 pirStateV2, int type) {
        // A null state is drawn as off with level 0, so no sensitivity button is selected.
        boolean on = pirStateV2 != null && pirStateV2.enable;
        int level = pirStateV2 == null ? 0 : pirStateV2.sensitivityLevel;
        // The flag is raised only around the programmatic check, so the switch listener skips
        // presenter.setPirEnabled for it.
        showing = true;
        LabelSwItemView.check(sbDetectionSwitch, on);
        showing = false;
        vDetectionSensitivityContainer.setVisibility(on ? View.VISIBLE : View.GONE);
        tvDetectionTip.setText(on ? R.string.detection_on_tip : R.string.detection_off_tip);
        // A level is highlighted only while detection is on; for example, on with level 2 selects
        // Medium alone.
        tvDetectionLow.setSelected(on && level == 1);
        tvDetectionMedium.setSelected(on && level == 2);
        tvDetectionHigh.setSelected(on && level == 3);
    }
}
