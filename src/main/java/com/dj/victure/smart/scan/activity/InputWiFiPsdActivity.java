/*
 * Collects the home Wi-Fi name and password and forwards them, with every extra received, under
 * EXTRA_SSID and EXTRA_PSD. The SSID field is filled from the phone's current network when empty,
 * both after the location permission answer and in onResume. Without a readable network name,
 * NoConnectWiFi is opened. Done leads to ConnectToWiFiActivity in hotspot mode and to
 * WiFiQRCodeActivity otherwise.
 */
package com.dj.victure.smart.scan.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.widget.InputFrameView;
import com.dj.victure.widget.NEventFButton;

import app.network.NetworkUtil;

/**
 * The home Wi-Fi the camera is to join: the phone's current SSID, and a password. With the phone
 * off Wi-Fi it offers the system Wi-Fi settings (NoConnectWiFi) instead.
 */
public class InputWiFiPsdActivity extends BaseActivity {
    /**
     * DorbevoScanActivity reads these two keys to build the hotspot config.
     */
    public static final String EXTRA_SSID = "ssid";
    public static final String EXTRA_PSD = "psd";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.btnDone)
    NEventFButton btnDone;
    @BindView(R.id.clInputWifiPsdContainer)
    ConstraintLayout clInputWifiPsdContainer;
    @BindView(R.id.ipvSsid)
    InputFrameView ipvSsid;
    @BindView(R.id.ipvPsd)
    InputFrameView ipvPsd;
    @BindView(R.id.tvTip)
    TextView tvTip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_wifi_psd);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.wifi_psd_title);
        ivRight.setVisibility(View.INVISIBLE);
        // the phone's SSID can only be read with the location permission; without it it is typed
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (TextUtils.isEmpty(NetworkUtil.getSsid(this))) startActivity(new Intent(this, NoConnectWiFi.class));
        } else {
            // Request code 1 is not checked in the result handler; any answer leads to another
            // attempt to read the SSID.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fills the field only while it is still empty, so a typed name is never overwritten.
        if (TextUtils.isEmpty(ipvSsid.getText())) ipvSsid.setText(NetworkUtil.getSsid(this));
    }

    /** The phone's Wi-Fi, also after coming back from the system Wi-Fi settings. */
    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same empty check as the permission result, so returning from the settings fills
        // the name without replacing user input.
        if (TextUtils.isEmpty(ipvSsid.getText())) ipvSsid.setText(NetworkUtil.getSsid(this));
    }

    @OnClick({R.id.ivLeft, R.id.btnDone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
            return;
        }
        // An empty SSID blocks the next step and offers the system Wi-Fi page instead; the
        // password may be empty and is passed on as it is.
        if (TextUtils.isEmpty(ipvSsid.getText())) {
            startActivity(new Intent(this, NoConnectWiFi.class));
            return;
        }
        // The mode extra from ConnectionModeActivity picks the route; a missing extra means
        // MODE_QR, and so the QR code screen.
        boolean ap = getIntent().getIntExtra(ConnectionModeActivity.EXTRA_MODE, ConnectionModeActivity.MODE_QR) == ConnectionModeActivity.MODE_AP;
        startActivity(new Intent(this, ap ? ConnectToWiFiActivity.class : WiFiQRCodeActivity.class).putExtras(getIntent())
                .putExtra(EXTRA_SSID, ipvSsid.getText()).putExtra(EXTRA_PSD, ipvPsd.getText()));
    }
}
