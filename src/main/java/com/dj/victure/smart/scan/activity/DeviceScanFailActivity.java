/*
 * Failure page of the pairing flow: it shows the model type and device id taken from the intent
 * extras, with the icon matching that model's IPC type. Either value may be missing: a missing
 * model is shown as empty text, and the id row is hidden when the id is null or empty. Confirm
 * goes to the home screen, and both buttons close this page.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.widget.helper.ResHelper;
import com.dorbevo.sdk.bean.IpcType;

/** The camera could not be bound: its model, id and icon; confirm goes back home. */
public class DeviceScanFailActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDeviceScanFailTip)
    TextView tvDeviceScanFailTip;
    @BindView(R.id.tvDeviceScanFailModel)
    TextView tvDeviceScanFailModel;
    @BindView(R.id.tvDeviceScanFailDeviceId)
    TextView tvDeviceScanFailDeviceId;
    @BindView(R.id.ivDeviceScanFailIcon)
    ImageView ivDeviceScanFailIcon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_scan_fail);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.scan_fail_title);
        String model = getIntent().getStringExtra(AddCameraSelectActivity.EXTRA_MODEL);
        String deviceId = getIntent().getStringExtra(DorbevoScanActivity.EXTRA_DEVICE_ID);
        // A missing model is formatted as an empty string, so the label never reads null.
        tvDeviceScanFailModel.setText(getString(R.string.scan_fail_model, model == null ? "" : model));
        tvDeviceScanFailDeviceId.setText(getString(R.string.scan_fail_device_id, deviceId == null ? "" : deviceId));
        // TextUtils.isEmpty covers both null and an empty id, so either case hides the row instead
        // of showing the label alone.
        tvDeviceScanFailDeviceId.setVisibility(TextUtils.isEmpty(deviceId) ? View.GONE : View.VISIBLE);
        // The model type, not the formatted label, picks the icon through its IPC type.
        ivDeviceScanFailIcon.setImageResource(ResHelper.getInstance().getDeviceSmallIconByType(IpcType.getIpcType(model).getType()));
    }

    @OnClick({R.id.ivLeft, R.id.btnDeviceScanFailConfirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnDeviceScanFailConfirm) {
            // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity and removes the
            // pairing screens above it.
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }
}
