/*
 * start passes the device id and name under the settings screen's keys, and onCreate reads them
 * back the same way. "Test again" fetches the device info and opens the settings screen only if
 * the router reports online. Otherwise it shows a still-offline toast. The help text opens the
 * offline help screen, and every other click closes this screen.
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

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.constant.ApiConstant;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.mivizo.quickui.button.FButton;

import butterknife.ButterKnife;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * An offline router: what to check, "test again" asks the cloud whether it is back (then its
 * settings open), "skip" closes, and the help link opens the offline help.
 */
public class RouterNotOnlineActivity extends BaseActivity {

    ImageView ivLeft;
    TextView tvTitle;
    FButton btn_testagain;
    TextView tvTips4;

    private String deviceId;
    /**
     * Kept only to pass on to the settings screen when the router comes back.
     */
    private String deviceName;

    public static void start(Context context, String deviceId, String deviceName) {
        context.startActivity(new Intent(context, RouterNotOnlineActivity.class)
                .putExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID, deviceId).putExtra(RouterDetalisSetActivity.EXTRA_DEVICE_NAME, deviceName));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_not_online);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID);
        deviceName = getIntent().getStringExtra(RouterDetalisSetActivity.EXTRA_DEVICE_NAME);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(R.string.router_offline_title);
        // The help link is wired directly here, not through onViewClicked.
        tvTips4.setOnClickListener(v -> startActivity(new Intent(this, RouterOfflineHelpActivity.class)));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_testagain:
                DeviceService.getService().getDeviceInfo(deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // All three must hold: a success code, non-null data, and online equal
                            // to ONLINE_STATUS_ON. Anything else, including a thrown error, shows
                            // the still-offline toast.
                            if (response.getCode() == StateCode.SUCCESS.code && response.getData() != null
                                    && response.getData().getOnline() == ApiConstant.ONLINE_STATUS_ON) {
                                RouterDetalisSetActivity.start(this, deviceId, deviceName);
                                // Finishing after opening settings means back from settings does
                                // not return to this offline screen.
                                finish();
                            } else {
                                Toast.makeText(this, R.string.router_still_offline, Toast.LENGTH_SHORT).show();
                            }
                        }, e -> Toast.makeText(this, R.string.router_still_offline, Toast.LENGTH_SHORT).show());
                break;
            // Any view other than btn_testagain closes the screen.
            default:
                // ivLeft, tv_jumpover
                finish();
                break;
        }
    }
}
