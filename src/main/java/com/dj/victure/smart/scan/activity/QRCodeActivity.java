/*
 * Shows a device's id as a QR code. The id comes from the EXTRA_DEVICE_ID extra that
 * DorbevoDeviceSettingActivity defines, QrCodeTask renders it, and the callback puts the bitmap
 * into the image view.
 */
package com.dj.victure.smart.scan.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.setting.activity.DorbevoDeviceSettingActivity;

import app.permissions.QrCodeTask;

/** The device id as a QR code. */
public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.qr_title);
        // The bitmap arrives through this callback once the task is done, so the image stays empty
        // until then; a null view is skipped.
        new QrCodeTask(bmp -> {
            if (ivQRCode != null) ivQRCode.setImageBitmap(bmp);
        }).execute(getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID));
    }

    @OnClick({R.id.ivLeft})
    public void onViewClicked() {
        finish();
    }
}
