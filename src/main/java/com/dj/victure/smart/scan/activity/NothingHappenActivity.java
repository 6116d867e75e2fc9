/*
 * Help screen for when the camera showed no reaction to the Wi-Fi QR code. It either switches the
 * user to hotspot (AP) mode by reopening InputWiFiPsdActivity with the same extras plus MODE_AP,
 * or it just closes so the user can try the QR code again.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;

/** The camera did not react to the QR code: try again at another distance, or use its hotspot. */
public class NothingHappenActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.ivDistance)
    ImageView ivDistance;
    @BindView(R.id.textView4)
    TextView textView4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nothing_happen);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.wifi_qr_nothing);
        ivRight.setVisibility(View.INVISIBLE);
        ivDistance.setImageResource(R.drawable.ic_device_small_camera);
    }

    @OnClick({R.id.ivLeft, R.id.btnSmartLink, R.id.btnTry})
    public void onViewClicked(View view) {
        // Only the hotspot button starts a new screen; Try again and Back simply finish. When this
        // screen was opened from WiFiQRCodeActivity, which stays open beneath it, finishing
        // returns to the QR code.
        if (view.getId() == R.id.btnSmartLink) {
            startActivity(new Intent(this, InputWiFiPsdActivity.class).putExtras(getIntent())
                    .putExtra(ConnectionModeActivity.EXTRA_MODE, ConnectionModeActivity.MODE_AP));
        }
        finish();
    }
}
