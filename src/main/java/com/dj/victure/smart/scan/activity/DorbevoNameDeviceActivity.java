/*
 * Lets the user name the newly bound camera, either by tapping a preset room label, which copies
 * its text into the input, or by typing. saveName sends the device id from the intent extras and
 * the name to DeviceService on an IO thread and handles the reply on the main thread. Success
 * leads home; anything else shows a toast and leaves the user on the screen.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.widget.InputFrameView;
import com.dj.victure.widget.helper.ResHelper;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.bean.IpcType;
import com.mivizo.quickui.button.FButton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Names the new camera: a quick name or a typed one, saved on the server, then home. */
public class DorbevoNameDeviceActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivDeviceIcon)
    ImageView ivDeviceIcon;
    @BindView(R.id.ipvDeviceName)
    InputFrameView ipvDeviceName;
    @BindView(R.id.btnDone)
    FButton btnDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_name_device);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.name_device_title);
        ivRight.setVisibility(View.INVISIBLE);
        // The model extra is set by DorbevoScanActivity from the bound device's type and picks the
        // icon.
        ivDeviceIcon.setImageResource(ResHelper.getInstance().getDeviceSmallIconByType(
                IpcType.getIpcType(getIntent().getStringExtra(AddCameraSelectActivity.EXTRA_MODEL)).getType()));
    }

    /** Saves the name of the intent's device; home when the server took it. */
    public static void saveName(BaseActivity activity, String name) {
        // Works only through the activity passed in, so it reads EXTRA_DEVICE_ID from that
        // activity's intent. An empty or null name stops here with a toast and sends no request.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(activity, R.string.name_device_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        DeviceService.getService().updateDeviceName(activity.getIntent().getStringExtra(DorbevoScanActivity.EXTRA_DEVICE_ID), name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rs -> {
                    // A null result, or any code other than StateCode.SUCCESS, counts as failure,
                    // as does an error from the stream. The user stays on the screen and can
                    // retry.
                    if (rs != null && rs.getCode() == StateCode.SUCCESS.code) {
                        // CLEAR_TOP with SINGLE_TOP lands on an existing HomeActivity and clears
                        // the pairing screens above it.
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, R.string.name_device_failed, Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(activity, R.string.name_device_failed, Toast.LENGTH_SHORT).show());
    }

    @OnClick({R.id.ivLeft, R.id.btnDone, R.id.tvFrontDoor, R.id.tvOffice, R.id.tvLivingRoom, R.id.tvGarage, R.id.tvBabyRoom, R.id.tvKitchen})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLeft) {
            finish();
        } else if (id == R.id.btnDone) {
            saveName(this, ipvDeviceName.getText());
        } else {
            // Every other bound id is a preset label, so its TextView text becomes the proposed
            // name; nothing is saved until Done.
            ipvDeviceName.setText(((TextView) view).getText());
        }
    }
}
