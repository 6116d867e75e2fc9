/*
 * Shows how to use the Wi-Fi QR codes under the same title as the QR screen; any click closes it.
 */
package com.dj.victure.smart.router;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;

import butterknife.ButterKnife;

/** How the Wi-Fi QR codes are used. */
public class RouterSetWifiManagerHelpActivity extends BaseActivity {

    ImageView ivLeft;
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_set_wifi_manager_help);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.router_wifi_qr_title);
    }

    /**
     * Closes on any click, whichever view was tapped.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
