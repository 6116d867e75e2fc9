/*
 * Reads whether the camera sleeps and lets the user flip it, keeping the switch and the tip text
 * in step with what the camera confirms. The initial read and every change go through
 * DeviceCmdApi, whose callbacks are moved onto the UI thread before they touch views.
 */
package com.dj.victure.smart.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.base.BaseActivity;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;
import com.suke.widget.SwitchButton;

/** Home/away mode: "away" puts the camera to sleep (DeviceCmdApi.setSleep), "home" wakes it. */
public class HomeAwayActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvHomeAwayTip)
    TextView tvHomeAwayTip;
    @BindView(R.id.sbHomeAwaySwitch)
    SwitchButton sbHomeAwaySwitch;

    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_away);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.away_title);
        DeviceCmdApi.getInstance().getSleep(deviceId, (code, sleeping) -> runOnUiThread(() -> {
            // As on the storage screen, 0 and 101 are accepted as a valid reply; other codes leave
            // the switch at its layout default.
            if (code == 0 || code == 101) show(sleeping);
        }));
        sbHomeAwaySwitch.setOnCheckedChangeListener((v, away) -> DeviceCmdApi.getInstance().setSleep(deviceId, away,
                code -> runOnUiThread(() -> {
                    if (code == 0) {
                        show(away);
                    } else {
                        // On failure the switch is put back to its previous state, posted so it
                        // runs after the current change has been handled, and the tip shows the
                        // failure code instead.
                        sbHomeAwaySwitch.post(() -> LabelSwItemView.check(sbHomeAwaySwitch, !away));
                        tvHomeAwayTip.setText(getString(R.string.hub_failed, code));
                    }
                })));
    }

    /**
     * Keeps switch and tip together: true shows away, false shows home.
     */
    private void show(boolean away) {
        LabelSwItemView.check(sbHomeAwaySwitch, away);
        tvHomeAwayTip.setText(away ? R.string.away_tip_away : R.string.away_tip_home);
    }

    @OnClick({R.id.ivLeft, R.id.ivRight})
    public void onViewClick(View view) {
        if (view.getId() == R.id.ivLeft) finish();
    }
}
