/*
 * start passes the 2.4 GHz and 5 GHz network names. onCreate shows each name next to its QR image
 * through show(). show sets the text at once and lets a QrCodeTask fill the image when it delivers
 * a bitmap. The help icon opens the help screen, and any other click closes.
 */
package com.dj.victure.smart.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;

import app.permissions.QrCodeTask;
import butterknife.ButterKnife;

/** The router's two Wi-Fi networks (2.4 GHz, 5 GHz) as QR codes a guest can scan; iv_right opens the help. */
public class RouterSetWifiManagerActivity extends BaseActivity {

    /**
     * Written by start and read back in onCreate.
     */
    static final String EXTRA_SSID_24 = "ssid_24";
    static final String EXTRA_SSID_5 = "ssid_5";

    ImageView ivLeft;
    ImageView ivRight;
    TextView tvTitle;
    ImageView ivQRCode;
    TextView tvQR;
    ImageView ivQRCode5G;
    TextView tvQR5G;

    public static void start(Context context, String ssid24, String ssid5) {
        context.startActivity(new Intent(context, RouterSetWifiManagerActivity.class)
                .putExtra(EXTRA_SSID_24, ssid24).putExtra(EXTRA_SSID_5, ssid5));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_set_wifi_manager);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.router_wifi_qr_title);
        ivRight.setImageResource(R.drawable.ic_router_help);
        show(getIntent().getStringExtra(EXTRA_SSID_24), tvQR, ivQRCode);
        show(getIntent().getStringExtra(EXTRA_SSID_5), tvQR5G, ivQRCode5G);
    }

    /**
     * The name appears immediately. The QR bitmap arrives later through the task's callback, which
     * sets it on the given ImageView.
     */
    private static void show(String ssid, TextView name, ImageView code) {
        name.setText(ssid);
        new QrCodeTask(code::setImageBitmap).execute(ssid);
    }

    /**
     * Only iv_right opens help; every other view closes the screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_right) {
            startActivity(new Intent(this, RouterSetWifiManagerHelpActivity.class));
        } else {
            finish();
        }
    }
}
