/*
 * start passes a device id and name. onCreate shows that name at once, then asks the device
 * service for the router's details and replaces the name and firmware version when the reply
 * succeeds. deviceId, read once in onCreate, is shared by every action: the parental-control
 * listener, the time screen, and the reboot and remove requests. The name row's current text feeds
 * the Wi-Fi QR screen. Reboot and remove go through one confirm dialog, which runs the request
 * only on OK.
 */
package com.dj.victure.smart.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.constant.ApiConstant;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.mivizo.quickui.button.FButton;
import com.suke.widget.SwitchButton;

import butterknife.ButterKnife;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A router's settings: its name (the Wi-Fi it sends, whose QR codes the name row shows), firmware
 * version, information and time, parental control, the LED and enable switches, reboot and remove.
 * The device service knows the router (info, online state, delete); the rest has no router API.
 */
public class RouterDetalisSetActivity extends BaseActivity {

    /**
     * These keys are reused by the not-online, parental-control and time screens to pass the same
     * id and name along.
     */
    public static final String EXTRA_DEVICE_ID = "device_id";
    public static final String EXTRA_DEVICE_NAME = "device_name";
    /** The 5 GHz network of a dual-band router takes its 2.4 GHz name with this suffix. */
    static final String SUFFIX_5G = "-5G";

    ImageView ivLeft;
    TextView tvTitle;
    FButton btnRemove;
    View layout_router_info;
    View layout_router_name;
    View layout_reboot_router;
    TextView router_name;
    TextView fmVersion;
    SwitchButton ledSwitch;
    SwitchButton enablaSwitch;
    View layout_version;

    /**
     * Set once from the extras in onCreate; every request and child screen here uses it.
     */
    private String deviceId;

    public static void start(Context context, String deviceId, String deviceName) {
        context.startActivity(new Intent(context, RouterDetalisSetActivity.class)
                .putExtra(EXTRA_DEVICE_ID, deviceId).putExtra(EXTRA_DEVICE_NAME, deviceName));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_detalis_set);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        // Showing the passed-in name first keeps the title filled while the info request runs.
        showName(getIntent().getStringExtra(EXTRA_DEVICE_NAME));
        findViewById(R.id.parental_control).setOnClickListener(v -> RouterParentalControlActivity.start(this, deviceId));
        DeviceService.getService().getDeviceInfo(deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    BindDevice device = response.getData();
                    // A failed code or a missing device leaves the passed-in name shown, and
                    // errors are ignored, so the screen keeps its initial values.
                    if (response.getCode() != StateCode.SUCCESS.code || device == null) return;
                    showName(device.getName());
                    fmVersion.setText(device.getVersion());
                }, e -> {
                });
    }

    private void showName(String name) {
        tvTitle.setText(name);
        // The name row's text is what the QR screen later receives, so it must be set together
        // with the title.
        router_name.setText(name);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.layout_router_info:
                RouterTimeZoneActivity.start(this, deviceId);
                break;
            case R.id.layout_router_name:
                String name = router_name.getText().toString();
                // A name of "Home" sends "Home" as the 2.4 GHz network and "Home-5G" as the 5 GHz
                // one.
                RouterSetWifiManagerActivity.start(this, name, name + SUFFIX_5G);
                break;
            case R.id.layout_reboot_router:
                // The reboot is requested by setting this device's online status to
                // ONLINE_STATUS_OFF. The call is only built here; confirm subscribes to it after
                // OK.
                confirm(R.string.router_reboot_confirm, DeviceService.getService().updateDeviceOnline(deviceId, ApiConstant.ONLINE_STATUS_OFF));
                break;
            case R.id.btn_remove:
                // Deleting the device closes this screen once the service reports success.
                confirm(R.string.router_remove_confirm, DeviceService.getService().deleteDevice(deviceId));
                break;
            default:
                // layout_version only shows the version
                break;
        }
    }

    /** Asks first; the call runs on OK and the screen closes once it succeeded. */
    private void confirm(int question, Observable<? extends BaseResponse> call) {
        // Cancel dismisses without subscribing, so nothing is sent. A non-success reply shows its
        // code in message_failed, and a thrown error shows StateCode.UNKNOWN's code instead.
        new AlertDialog.Builder(this).setMessage(question)
                .setNegativeButton(R.string.quickui_cancel, null)
                .setPositiveButton(R.string.router_ok, (dialog, which) -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getCode() == StateCode.SUCCESS.code) {
                                finish();
                            } else {
                                Toast.makeText(this, getString(R.string.message_failed, response.getCode()), Toast.LENGTH_SHORT).show();
                            }
                        }, e -> Toast.makeText(this, getString(R.string.message_failed, StateCode.UNKNOWN.code), Toast.LENGTH_SHORT).show()))
                .show();
    }
}
