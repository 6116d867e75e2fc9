/*
 * Hotspot step of the pairing flow: the right icon opens the system Wi-Fi settings so the phone
 * can join the camera's network, and confirm starts DorbevoScanActivity. Every extra this screen
 * received, such as the mode, SSID and password, is passed on, and either button then closes this
 * screen.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;

/**
 * Hotspot pairing: join the phone to the camera's own Wi-Fi (system settings), then confirm to hand
 * it the home Wi-Fi and wait for the bind.
 */
public class ConnectToWiFiActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_to_wifi);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.connect_hotspot_title);
        ivRight.setImageResource(R.drawable.ic_device_small_camera);
        // Opens the system Wi-Fi list; coming back resumes this screen unchanged.
        ivRight.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
    }

    @OnClick({R.id.ivLeft, R.id.btConfirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btConfirm) {
            // putExtras(getIntent()) copies all extras, so DorbevoScanActivity sees MODE_AP and
            // reads the SSID and password from them.
            startActivity(new Intent(this, DorbevoScanActivity.class).putExtras(getIntent()));
        }
        finish();
    }
}
