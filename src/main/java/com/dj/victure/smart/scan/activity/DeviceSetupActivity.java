/*
 * Shows the setup instructions. The navigation button starts ConnectionModeActivity with all the
 * extras received here, so the chosen model travels on, and the back arrow closes the screen.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.mivizo.quickui.button.FButton;

/** Setup steps before the camera is connected; "next" chooses the connection mode. */
public class DeviceSetupActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.deviceSetupContainer)
    ScrollView deviceSetupContainer;
    @BindView(R.id.btnNavigation)
    FButton btnNavigation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setup);
        ButterKnife.bind(this);
        ((android.widget.ImageView) findViewById(R.id.ivLeft)).setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.setup_title);
    }

    @OnClick({R.id.btnNavigation, R.id.ivLeft})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnNavigation) {
            // Forwards every extra of this intent, so whatever DorbevoScanActivity passed in
            // reaches the mode choice.
            startActivity(new Intent(this, ConnectionModeActivity.class).putExtras(getIntent()));
        } else {
            finish();
        }
    }
}
