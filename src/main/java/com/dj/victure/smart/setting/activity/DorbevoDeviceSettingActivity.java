/*
 * Hub page for one camera's settings: it toggles quick switches on the camera and opens the
 * separate settings pages. start serialises the BindDevice to JSON in the intent, and device reads
 * it back. onCreate then adds the device id to its own intent, so startPage, which copies that
 * intent's extras, gives every page both values. Switch changes go either straight to
 * DeviceCmdApi, whose replies onResult moves to the UI thread, or through the two presenters,
 * which answer through the ComplexSettingView and DeviceStatusView callbacks. showCode shows
 * failed codes as toasts.
 */
package com.dj.victure.smart.setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.device.activity.DorbevoShareDeviceActivity;
import com.dj.victure.widget.FixTextIconView;
import com.dj.victure.widget.LabelActionItemView;
import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.widget.LabelSwTagItemView;
import com.dj.victure.widget.LabelTextItemView;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.device.bean.AlarmSoundRequest;
import com.dorbevo.sdk.bean.DeviceComplexSetting;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;
import com.google.gson.Gson;
import com.mivizo.quickui.button.FButton;
import com.suke.widget.SwitchButton;

import devicesettings.ComplexSettingView;
import devicesettings.DeviceSettingPresenter;
import devicesettings.DeviceSettingPresenterImpl;
import devicesettings.DeviceStatusView;
import devicesettings.SwitchPresenter;
import devicesettings.SwitchPresenterImpl;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceStatusResult;

/**
 * The device settings hub of one camera: quick switches (status light, face detection,
 * detection notification, siren, flashlight), time sync, remove and reset, and the entries to
 * the settings pages. Reached from the Devices tab's camera row.
 */
public class DorbevoDeviceSettingActivity extends BaseActivity implements ComplexSettingView, DeviceStatusView {
    /**
     * Extra holding the BindDevice as JSON, while EXTRA_DEVICE_ID holds its uuid.
     */
    public static final String EXTRA_DEVICE = "device";
    public static final String EXTRA_DEVICE_ID = "deviceId";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.switchStatusLight)
    SwitchButton switchStatusLight;
    @BindView(R.id.containerStatusLight)
    View containerStatusLight;
    @BindView(R.id.containerVideoAndAudio)
    View containerVideoAndAudio;
    @BindView(R.id.containerHomeAway)
    View containerHomeAway;
    @BindView(R.id.containerMotionDetection)
    View containerMotionDetection;
    @BindView(R.id.containerSoundDetection)
    View containerSoundDetection;
    @BindView(R.id.containerStorage)
    View containerStorage;
    @BindView(R.id.containerShare)
    View containerShare;
    @BindView(R.id.containerSyncTime)
    View containerSyncTime;
    @BindView(R.id.btnSyncTime)
    TextView btnSyncTime;
    @BindView(R.id.btnRemoveCamera)
    FButton btnRemoveCamera;
    @BindView(R.id.tvCamReset)
    TextView tvCamReset;
    @BindView(R.id.livFaceDetection)
    LabelSwItemView livFaceDetection;
    @BindView(R.id.livDetectionNotification)
    LabelSwItemView livDetectionNotification;
    @BindView(R.id.livPIRDetection)
    LabelActionItemView livPIRDetection;
    @BindView(R.id.vThirdPartyControl)
    View vThirdPartyControl;
    @BindView(R.id.tivAlexa)
    FixTextIconView tivAlexa;
    @BindView(R.id.tivAssistant)
    FixTextIconView tivAssistant;
    @BindView(R.id.livOpenPresetPoint)
    LabelActionItemView livOpenPresetPoint;
    @BindView(R.id.livSwitchConnectionMode)
    LabelActionItemView livSwitchConnectionMode;
    @BindView(R.id.livFlashLight)
    LabelTextItemView livFlashLight;
    @BindView(R.id.livSiren)
    LabelSwTagItemView livSiren;
    @BindView(R.id.livShootingSetting)
    LabelTextItemView livShootingSetting;

    private DeviceSettingPresenter presenter;
    private SwitchPresenter switchPresenter;
    private BindDevice device;
    private String deviceId;
    /**
     * Flashlight state last drawn by setItemState. A tap on the flashlight row asks for the
     * opposite.
     */
    private boolean flashLightOn;

    /**
     * The device travels as Gson JSON, which device() reads back on each settings page.
     */
    public static void start(Context context, BindDevice device) {
        Intent intent = new Intent(context, DorbevoDeviceSettingActivity.class);
        intent.putExtra(EXTRA_DEVICE, new Gson().toJson(device));
        context.startActivity(intent);
    }

    /** Starts a settings page of the device, which reads EXTRA_DEVICE_ID and EXTRA_DEVICE. */
    static void startPage(Activity from, Class<? extends Activity> page, Bundle extras) {
        // The caller's extras are copied first and the given extras second, so a key in the given
        // extras wins, as EXTRA_TYPE does for the sound page.
        Intent intent = new Intent(from, page);
        intent.putExtras(from.getIntent());
        if (extras != null) intent.putExtras(extras);
        from.startActivity(intent);
    }

    /** The device a settings page was started for. */
    static BindDevice device(Activity page) {
        // A missing extra gives null JSON, for which Gson returns null. In that case an empty
        // BindDevice is returned, so callers never get null.
        BindDevice device = new Gson().fromJson(page.getIntent().getStringExtra(EXTRA_DEVICE), BindDevice.class);
        return device != null ? device : new BindDevice();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_device_setting);
        ButterKnife.bind(this);
        device = device(this);
        deviceId = device.getUuid();
        // Must happen before any startPage call, because the settings pages read EXTRA_DEVICE_ID
        // from the extras copied from this intent.
        getIntent().putExtra(EXTRA_DEVICE_ID, deviceId);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(device.getName());
        livDetectionNotification.setChecked(device.getIs_notice() == 1);
        livFlashLight.displayLabelRight_1(View.VISIBLE);
        // The new instances are not kept here: presenter and switchPresenter are set only by the
        // setPresenter callbacks, and the listeners and requests below depend on them.
        new DeviceSettingPresenterImpl(this);
        new SwitchPresenterImpl(this);
        // Each listener sends the new state as soon as it is flipped. The status light goes
        // through switchPresenter with KEY_LED, face detection and the siren go through
        // DeviceCmdApi, and notifications go through presenter.setPush.
        switchStatusLight.setOnCheckedChangeListener((v, on) -> switchPresenter.setSwitchState(deviceId, SwitchPresenterImpl.KEY_LED, on));
        livFaceDetection.setOnCheckedChangeListener((v, on) -> DeviceCmdApi.getInstance().setPirAi(deviceId, on, this::onResult));
        livDetectionNotification.setOnCheckedChangeListener((v, on) -> presenter.setPush(deviceId, on));
        livSiren.setOnCheckedChangeListener((v, on) -> {
            AlarmSoundRequest request = new AlarmSoundRequest();
            // The siren request carries 1 for on and 0 for off.
            request.open = on ? 1 : 0;
            DeviceCmdApi.getInstance().setAlarmSound(deviceId, request, this::onResult);
        });
        tvCamReset.setOnClickListener(v -> confirm(R.string.hub_reset_confirm, () -> DeviceCmdApi.getInstance().resetDevice(deviceId, this::onResult)));
        // Both presenters are asked for the current states once all listeners are in place.
        switchPresenter.requestSwitch(deviceId);
        presenter.requestSettings(deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are released when the page is destroyed.
        presenter.destroy();
        switchPresenter.destroy();
    }

    private void onResult(int code) {
        // DeviceCmdApi replies may arrive on another thread, so showCode runs on the UI thread.
        runOnUiThread(() -> showCode(code));
    }

    private void confirm(int message, Runnable action) {
        // The action runs only on OK, and cancel just closes the dialog.
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> action.run())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @OnClick({R.id.ivLeft, R.id.containerStatusLight, R.id.containerVideoAndAudio, R.id.containerHomeAway, R.id.containerMotionDetection, R.id.containerSoundDetection, R.id.containerStorage, R.id.containerShare, R.id.btnSyncTime, R.id.btnRemoveCamera, R.id.livPIRDetection, R.id.tivAlexa, R.id.tivAssistant, R.id.livOpenPresetPoint, R.id.livSwitchConnectionMode, R.id.livFlashLight, R.id.livShootingSetting, R.id.containerInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.containerStatusLight:
                // Toggling fires the switch listener, so a tap on the row sends the change just
                // like a tap on the switch.
                switchStatusLight.toggle();
                break;
            case R.id.containerInfo:
                startPage(this, DorbevoDeviceInfoActivity.class, null);
                break;
            case R.id.containerVideoAndAudio:
                startPage(this, DeviceAudioAndVideoActivity.class, null);
                break;
            case R.id.containerHomeAway:
                startPage(this, HomeAwayActivity.class, null);
                break;
            case R.id.containerMotionDetection:
                startPage(this, DetectionSettingActivity.class, null);
                break;
            case R.id.containerSoundDetection:
                // The sound row opens DorbevoDetectionActivity with TYPE_SOUND, while the motion
                // row opens DetectionSettingActivity.
                startPage(this, DorbevoDetectionActivity.class, DorbevoDetectionActivity.type(DorbevoDetectionActivity.TYPE_SOUND));
                break;
            case R.id.livPIRDetection:
                startPage(this, DevicePIRActivity.class, null);
                break;
            case R.id.livOpenPresetPoint:
                startPage(this, PresetPointActivity.class, null);
                break;
            case R.id.livSwitchConnectionMode:
                startPage(this, SwitchConnectionModeActivity.class, null);
                break;
            case R.id.containerStorage:
                startPage(this, DorbevoStorageActivity.class, null);
                break;
            case R.id.containerShare:
                startPage(this, DorbevoShareDeviceActivity.class, null);
                break;
            case R.id.btnSyncTime:
                // Time sync reports only failures, through onResult.
                DeviceCmdApi.getInstance().setSyncTime(deviceId, this::onResult);
                break;
            case R.id.btnRemoveCamera:
                confirm(R.string.hub_remove_confirm, this::removeCamera);
                break;
            case R.id.livFlashLight:
                // Asks for the opposite of flashLightOn, and the row and flashLightOn change only
                // on code 0. For example, off, a tap and code 0 give on with state_on; a non-zero
                // code keeps it off and shows the code.
                DeviceCmdApi.getInstance().setLight(deviceId, !flashLightOn, code -> runOnUiThread(() -> {
                    if (code == 0) setItemState(DeviceSettingPresenterImpl.ITEM_FLASHLIGHT, !flashLightOn);
                    showCode(code);
                }));
                break;
            default:
                break;
        }
    }

    /** Own online camera: unbound on the device, then deleted; shared or offline: deleted on the server only. */
    private void removeCamera() {
        OnActionResultListener done = code -> runOnUiThread(() -> {
            showCode(code);
            // The page closes only after a successful removal.
            if (code == 0) finish();
        });
        // A bind_type of 2 marks the camera as shared. Shared or disconnected cameras take the
        // server-only removal, which also gets the getPuuid value.
        boolean shared = device.getBind_type() == 2;
        if (shared || !DeviceCmdApi.getInstance().isConnected(deviceId)) {
            DeviceCmdApi.getInstance().removeDeviceForOffLineOrShared(deviceId, shared, device.getPuuid(), done);
        } else {
            DeviceCmdApi.getInstance().removeDevice(deviceId, "", false, done);
        }
    }

    @Override
    public void showCode(int code) {
        // Code 0 shows nothing.
        if (code != 0) Toast.makeText(this, getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDeviceId(String deviceId) {
    }

    @Override
    public void showName(String name) {
        // The title starts as the device name from the extras and then follows later name reports.
        tvTitle.setText(name);
    }

    @Override
    public void showUid(String uid) {
    }

    @Override
    public void showVersion(String versionText) {
    }

    @Override
    public void showTime(String timeText) {
    }

    @Override
    public void setPresenter(@NonNull DeviceSettingPresenter presenter) {
        // Set by the presenter. It must be in place before the listeners and requestSettings use
        // it.
        this.presenter = presenter;
    }

    @Override
    public void onGetDeviceSetting(int code, DeviceComplexSetting setting) {
    }

    @Override
    public void showSwitch(boolean state) {
        LabelSwItemView.check(switchStatusLight, state);
    }

    @Override
    public void setItemState(int item, boolean state) {
        // Only three items are drawn: LED, face and flashlight. Other item ids are ignored.
        if (item == DeviceSettingPresenterImpl.ITEM_LED) {
            LabelSwItemView.check(switchStatusLight, state);
        } else if (item == DeviceSettingPresenterImpl.ITEM_FACE) {
            livFaceDetection.setChecked(state);
        } else if (item == DeviceSettingPresenterImpl.ITEM_FLASHLIGHT) {
            flashLightOn = state;
            livFlashLight.setLabelRight_1(getString(state ? R.string.state_on : R.string.state_off));
        }
    }

    @Override
    public void setItemEnabled(int item, boolean enabled) {
        // Only the LED item can be disabled.
        if (item == DeviceSettingPresenterImpl.ITEM_LED) switchStatusLight.setEnabled(enabled);
    }

    @Override
    public void showStatus(int status) {
    }

    @Override
    public void setPresenter(@NonNull SwitchPresenter presenter) {
        switchPresenter = presenter;
    }

    @Override
    public void showDetail(String deviceId, String deviceKey) {
    }

    @Override
    public void showStatus(String deviceId, int status) {
    }

    /** The status light as the camera reports it; a refused read disables the switch. */
    @Override
    public void showEvent(String event, String desc, int value) {
        // desc carries the reply code as a decimal string, and parseInt throws on anything else.
        // Codes 0 and 101 enable the switch and draw a value of 1 as on. Any other code disables
        // the switch and keeps its state.
        int code = Integer.parseInt(desc);
        setItemEnabled(DeviceSettingPresenterImpl.ITEM_LED, code == 0 || code == 101);
        if (code == 0 || code == 101) setItemState(DeviceSettingPresenterImpl.ITEM_LED, value == 1);
    }

    /** A refused change puts the switch back and says so. */
    @Override
    public void showResult(String status, String code, String message, boolean success) {
        if (!success) {
            // status is the state that was asked for, so its opposite is drawn: a failed "true"
            // puts the switch back to off. code must be a decimal string for the toast.
            LabelSwItemView.check(switchStatusLight, !Boolean.parseBoolean(status));
            showCode(Integer.parseInt(code));
        }
    }

    @Override
    public void showStatusResult(String deviceId, DeviceStatusResult statusResult) {
    }
}
