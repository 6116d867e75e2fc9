/*
 * Shows the identity, network and firmware details of one camera, along with the actions on them.
 * onCreate fills the fields from the BindDevice passed in the extras and then starts several reads
 * at once. The hotspot, battery, Wi-Fi and device-info reads go through DeviceCmdApi, whose
 * callbacks are moved to the UI thread. The newest firmware for the model comes from
 * SettingService on RxJava. That check sets newVersion, which gates the upgrade started from the
 * state text; upgrade reports through showMessage and shows a retry control on failure. Renaming
 * goes through CustomNameActivity and DeviceService.
 */
package com.dj.victure.smart.setting.activity;

import com.dorbevo.net.bean.StateCode;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.mixipc.activity.ModifyCameraPasswordActivity;
import com.dj.victure.smart.scan.activity.QRCodeActivity;
import com.dj.victure.widget.LabelTextItemView;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.api.network.setting.SettingService;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import app.global.GlobalData;
import com.dj.victure.smart.device.bean.DorbevoDevice;
import com.dorbevo.sdk.device.bean.DevInfo;
import com.dorbevo.sdk.device.bean.DorbevoHotspot;
import devicesettings.DeviceInfoView;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Device information: owner, model, id (copy, QR), IP, MAC, name (rename), firmware version with
 * update check and upgrade, hotspot, factory reset.
 */
public class DorbevoDeviceInfoActivity extends BaseActivity implements DeviceInfoView {
    /** Request of the rename page (CustomNameActivity, type 1); its result carries INTENT_KEY_NICK_NAME. */
    public static final int REQUEST_NAME = 1;
    /** showEnabled key of the upgrade retry. */
    static final String RETRY = "retry";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvOwner)
    TextView tvOwner;
    @BindView(R.id.tvModel)
    TextView tvModel;
    @BindView(R.id.tvDeviceId)
    TextView tvDeviceId;
    @BindView(R.id.tvIp)
    TextView tvIp;
    @BindView(R.id.tvMac)
    TextView tvMac;
    @BindView(R.id.containerFirmware)
    ConstraintLayout containerFirmware;
    @BindView(R.id.tvCameraAlias)
    TextView tvCameraAlias;
    @BindView(R.id.tvFwVersion)
    TextView tvFwVersion;
    @BindView(R.id.tvUpdateState)
    TextView tvUpdateState;
    @BindView(R.id.tvUpdaterRetry)
    TextView tvUpdaterRetry;
    @BindView(R.id.livDeviceBattery)
    LabelTextItemView livDeviceBattery;
    @BindView(R.id.ivNameNext)
    ImageView ivNameNext;
    @BindView(R.id.livDeviceBluetoothName)
    LabelTextItemView livDeviceBluetoothName;
    @BindView(R.id.livDeviceSsid)
    LabelTextItemView livDeviceSsid;
    @BindView(R.id.livDeviceHotSpotPw)
    LabelTextItemView livDeviceHotSpotPw;
    @BindView(R.id.btnDeviceRestore)
    TextView btnDeviceRestore;

    /**
     * Parsed from EXTRA_DEVICE by DorbevoDeviceSettingActivity.device, which returns an empty
     * BindDevice when the extra is missing.
     */
    private BindDevice device;
    private String deviceId;
    /**
     * Last hotspot read, or null until a read succeeds. Its ssid and psd are passed to the hotspot
     * password page.
     */
    private DorbevoHotspot hotspot;
    /**
     * Firmware version to upgrade to, set only when the server reports a newer one. Null means the
     * state text offers no upgrade.
     */
    private String newVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_device_info);
        ButterKnife.bind(this);
        device = DorbevoDeviceSettingActivity.device(this);
        deviceId = device.getUuid();
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.info_title);
        // An empty owner account falls back to the signed-in account from GlobalData.
        tvOwner.setText(TextUtils.isEmpty(device.getAccount()) ? GlobalData.getInstance().getAccount() : device.getAccount());
        tvModel.setText(device.getType());
        tvDeviceId.setText(deviceId);
        long ip = device.getLocal_ip();
        // local_ip holds the first octet in the highest of its low four bytes. For example,
        // 3232235777 (0xC0A80101) is shown as 192.168.1.1.
        tvIp.setText((ip >> 24 & 255) + "." + (ip >> 16 & 255) + "." + (ip >> 8 & 255) + "." + (ip & 255));
        tvMac.setText(device.getMac());
        tvCameraAlias.setText(device.getName());
        tvFwVersion.setText(device.getVersion());
        tvUpdaterRetry.setVisibility(View.GONE);
        tvUpdaterRetry.setOnClickListener(v -> upgrade());
        DeviceCmdApi.getInstance().getHotspot(deviceId, (code, hotspot) -> runOnUiThread(() -> {
            // The row is shown only when the code is zero and a hotspot came back. Otherwise it
            // stays hidden and the hotspot field stays null.
            if (code == 0 && hotspot != null) {
                this.hotspot = hotspot;
                livDeviceHotSpotPw.displayLabelRight_1(View.VISIBLE).setLabelRight_1(hotspot.ssid);
            }
        }));
        // On a failed read DeviceCmdApi hands back what it read last.
        DeviceCmdApi.getInstance().getBatteryLevel(deviceId, (code, battery) -> runOnUiThread(() -> {
            if (battery != null) livDeviceBattery.displayLabelRight_1(View.VISIBLE).setLabelRight_1(battery.level + "%");
        }));
        DeviceCmdApi.getInstance().getWifiSingleInfo(deviceId, (code, wifi) -> runOnUiThread(() -> {
            if (wifi != null) livDeviceSsid.displayLabelRight_1(View.VISIBLE).setLabelRight_1(wifi.ssid);
        }));
        // showDevInfo draws the Bluetooth name from this read.
        DeviceCmdApi.getInstance().getDevInfo(deviceId, (code, info) -> runOnUiThread(() -> showDevInfo(deviceId, info)));
        SettingService.getService().getHardVersion(device.getType())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Versions are compared as text, character by character: 2.1.0 against 2.0.5
                    // first differs at 1 versus 0, so it counts as newer. A missing latest version
                    // means no update, and a device with no version treats any latest version as
                    // newer.
                    String latest = r.getData() == null ? null : r.getData().getVersion();
                    boolean newer = latest != null && (device.getVersion() == null || latest.compareTo(device.getVersion()) > 0);
                    newVersion = newer ? latest : null;
                    // The state text reads info_update when newVersion is set and info_latest
                    // otherwise. A failed request is ignored and leaves the text and newVersion as
                    // they were.
                    showMessage(getString(newer ? R.string.info_update : R.string.info_latest));
                }, e -> { });
    }

    private void upgrade() {
        // The retry control is hidden while the request runs and comes back only on failure.
        // Success shows info_updating, and failure puts back the info_update text.
        showEnabled(RETRY, false);
        DeviceCmdApi.getInstance().upgrade(deviceId, device.getType(), newVersion, "", "", code -> runOnUiThread(() -> {
            showMessage(getString(code == 0 ? R.string.info_updating : R.string.info_update));
            showEnabled(RETRY, code != 0);
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted rename page that returned data leads to a server call.
        if (requestCode != REQUEST_NAME || resultCode != RESULT_OK || data == null) return;
        String name = data.getStringExtra("INTENT_KEY_NICK_NAME");
        DeviceService.getService().updateDeviceName(deviceId, name)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // The label changes only when the server answers with StateCode.SUCCESS. Other
                    // codes and errors leave the old name on screen.
                    if (r.getCode() == StateCode.SUCCESS.code) tvCameraAlias.setText(name);
                }, e -> { });
    }

    @OnClick({R.id.ivLeft, R.id.containerFirmware, R.id.tvUpdateState, R.id.livDeviceHotSpotPw, R.id.btnDeviceRestore, R.id.containerDeviceId, R.id.containerName, R.id.tvDeviceIdCopy})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.containerFirmware:
                Bundle tip = new Bundle();
                tip.putString(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID, deviceId);
                // The tip page receives only the device id, not the rest of this page's extras.
                OtaUpdateTipActivity.start(this, tip);
                break;
            case R.id.tvUpdateState:
                // Without a newer version, a tap on the state text does nothing.
                if (newVersion != null) upgrade();
                break;
            case R.id.btnDeviceRestore:
                // Reset runs only after OK. The toast shows info_reset_done for code 0 and the
                // failing code otherwise.
                new AlertDialog.Builder(this).setMessage(R.string.hub_reset_confirm)
                        .setPositiveButton(android.R.string.ok, (d, w) -> DeviceCmdApi.getInstance().resetDevice(deviceId,
                                code -> runOnUiThread(() -> Toast.makeText(this, code == 0 ? getString(R.string.info_reset_done) : getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show())))
                        .setNegativeButton(android.R.string.cancel, null).show();
                break;
            case R.id.containerDeviceId:
                // startPage copies this page's extras, so the QR page gets the same device.
                DorbevoDeviceSettingActivity.startPage(this, QRCodeActivity.class, null);
                break;
            case R.id.tvDeviceIdCopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the id as plain text under the clip label deviceId.
                clipboard.setPrimaryClip(ClipData.newPlainText("deviceId", deviceId));
                Toast.makeText(this, R.string.info_copied, Toast.LENGTH_SHORT).show();
                break;
            case R.id.livDeviceHotSpotPw:
                // Until a hotspot read succeeds, a null ssid and password are passed.
                ModifyCameraPasswordActivity.launch(this, deviceId, hotspot == null ? null : hotspot.ssid, hotspot == null ? null : hotspot.psd);
                break;
            case R.id.containerName:
                // CustomNameActivity gets type 1, the title and the current name. Its result comes
                // back in onActivityResult under REQUEST_NAME.
                startActivityForResult(new Intent(this, CustomNameActivity.class).putExtra("INTENT_KEY_DATA_TYPE", 1)
                        .putExtra("INTENT_KEY_TITLE", getString(R.string.info_tv_camera_alias)).putExtra("INTENT_KEY_NICK_NAME", device.getName()), REQUEST_NAME);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: this page draws the device fields in onCreate from the extras.
     */
    @Override
    public void showDevice(DorbevoDevice device) {
    }

    @Override
    public void showDevInfo(String deviceId, DevInfo devInfo) {
        // DeviceCmdApi reads it in AP direct mode only, else null
        if (devInfo != null) livDeviceBluetoothName.displayLabelRight_1(View.VISIBLE).setLabelRight_1(devInfo.bluetoothName);
    }

    @Override
    public void showUid(String uid) {
    }

    @Override
    public void showEnabled(String enable, boolean enabled) {
        // Only the RETRY key is handled, and other keys are ignored.
        if (RETRY.equals(enable)) tvUpdaterRetry.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** The firmware state. */
    @Override
    public void showMessage(String status) {
        tvUpdateState.setText(status);
    }

    @Override
    public void showProgress(int progress, int total) {
    }
}
