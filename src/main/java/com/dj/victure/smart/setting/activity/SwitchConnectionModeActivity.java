/*
 * Shows a fixed explanation screen with a camera icon and a title, and either closes or moves on
 * to ConnectionModeActivity. The device id arrives in the starting intent and is passed forward
 * unchanged, so this screen is one step in a chain that carries the same id through.
 */
package com.dj.victure.smart.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.scan.activity.ConnectionModeActivity;
import com.dj.victure.smart.scan.activity.DorbevoScanActivity;
import com.mivizo.quickui.button.FButton;

/** Explains switching the camera's connection mode; "next" goes on to choosing the mode. */
public class SwitchConnectionModeActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSwitchConnectionModeTip_1)
    TextView tvSwitchConnectionModeTip_1;
    @BindView(R.id.tvSwitchConnectionModeTip_2)
    TextView tvSwitchConnectionModeTip_2;
    @BindView(R.id.ivSwitchConnectionModeIcon)
    ImageView ivSwitchConnectionModeIcon;
    @BindView(R.id.btnSwitchConnectionNext)
    FButton btnSwitchConnectionNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_connection_mode);
        // Binding has to follow setContentView, because the annotated fields are looked up in the
        // inflated layout; before it they are null and the next lines would crash.
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        ivSwitchConnectionModeIcon.setImageResource(R.drawable.ic_camera);
        tvTitle.setText(R.string.scm_title);
    }

    /**
     * The right icon is wired here but falls to the default branch, so tapping it does nothing.
     */
    @OnClick({R.id.ivLeft, R.id.ivRight, R.id.btnSwitchConnectionNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnSwitchConnectionNext:
                // The id is read under the settings screen's extra key and re-put under the scan
                // screen's key; if the extra is absent, null is forwarded. This screen stays on
                // the back stack behind the next one.
                startActivity(new Intent(this, ConnectionModeActivity.class).putExtra(DorbevoScanActivity.EXTRA_DEVICE_ID, getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID)));
                break;
            default:
                break;
        }
    }
}
