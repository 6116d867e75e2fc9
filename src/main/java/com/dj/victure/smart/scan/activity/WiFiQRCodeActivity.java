/*
 * Shows a QR code for the camera to scan, built from the Wi-Fi SSID and password passed by
 * InputWiFiPsdActivity and the signed-in account's uid from GlobalData. QrCodeTask renders the
 * text once into both a small and a full-size image; tapping the small one shows the large one,
 * and tapping the large one hides it again. Done and the no-reaction link open the next screens
 * with the same extras while this one stays open.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.google.gson.JsonObject;
import com.mivizo.quickui.button.FButton;

import app.global.GlobalData;
import app.permissions.QrCodeTask;

/**
 * Shows the camera a QR code holding the Wi-Fi (SSID, password) and the account to bind to; a tap
 * enlarges it. "Done" once the camera beeps goes on to the bind wait.
 */
public class WiFiQRCodeActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.containerQRCode)
    FrameLayout containerQRCode;
    @BindView(R.id.ivCnr1)
    ImageView ivCnr1;
    @BindView(R.id.ivCnr2)
    ImageView ivCnr2;
    @BindView(R.id.ivCnr3)
    ImageView ivCnr3;
    @BindView(R.id.ivCnr4)
    ImageView ivCnr4;
    @BindView(R.id.ivBigQRCode)
    ImageView ivBigQRCode;
    @BindView(R.id.btnDone)
    FButton btnDone;
    @BindView(R.id.tvNothing)
    TextView tvNothing;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv1)
    TextView tvWifiQrTopTip;
    @BindView(R.id.tv2)
    TextView tvWifiQrSubTip;

    /** The QR text the camera reads: {"s": SSID, "p": password, "u": the account's uid}. */
    static String qrText(String ssid, String password, String uid) {
        JsonObject json = new JsonObject();
        json.addProperty("s", ssid);
        json.addProperty("p", password);
        json.addProperty("u", uid);
        return json.toString();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_qr_code);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.wifi_qr_title);
        ivRight.setVisibility(View.INVISIBLE);
        String text = qrText(getIntent().getStringExtra(InputWiFiPsdActivity.EXTRA_SSID),
                getIntent().getStringExtra(InputWiFiPsdActivity.EXTRA_PSD), GlobalData.getInstance().getUid());
        new QrCodeTask(new QrCodeTask.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bmp) {
                // onDestroy sets ivQRCode to null, so a bitmap that finishes after the screen is
                // gone is dropped instead of being set on dead views.
                if (ivQRCode == null) return;
                ivQRCode.setImageBitmap(bmp);
                ivBigQRCode.setImageBitmap(bmp);
            }
        }).execute(text);
    }

    @OnClick({R.id.ivLeft, R.id.containerQRCode, R.id.ivBigQRCode, R.id.btnDone, R.id.tvNothing})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLeft) {
            finish();
        } else if (id == R.id.containerQRCode) {
            ivBigQRCode.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivBigQRCode) {
            ivBigQRCode.setVisibility(View.GONE);
        } else if (id == R.id.btnDone) {
            startActivity(new Intent(this, DorbevoScanActivity.class).putExtras(getIntent()));
        } else if (id == R.id.tvNothing) {
            startActivity(new Intent(this, NothingHappenActivity.class).putExtras(getIntent()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as gone for the QR callback, which checks this field before touching
        // the views.
        ivQRCode = null;
    }
}
