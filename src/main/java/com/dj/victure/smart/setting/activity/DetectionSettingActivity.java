/*
 * Menu that leads to the motion or sound detection settings. Both rows open the same
 * DorbevoDetectionActivity through DorbevoDeviceSettingActivity.startPage, differing only in the
 * type extra built by DorbevoDetectionActivity.type.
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
import com.dj.victure.base.BaseActivity;

/** The detection menu: motion or sound detection. */
public class DetectionSettingActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.containerMotionDetection)
    View containerMotionDetection;
    @BindView(R.id.containerSoundDetection)
    View containerSoundDetection;
    @BindView(R.id.tvMotionDetectionTitle)
    TextView tvMotionDetectionTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_setting);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.detection_title);
    }

    @OnClick({R.id.ivLeft, R.id.containerMotionDetection, R.id.containerSoundDetection})
    public void onClick(View view) {
        // Row taps leave this menu open beneath the detection screen. Only Back, which falls to
        // the default branch, finishes it; any other bound id would finish it too.
        switch (view.getId()) {
            case R.id.containerMotionDetection:
                DorbevoDeviceSettingActivity.startPage(this, DorbevoDetectionActivity.class, DorbevoDetectionActivity.type(DorbevoDetectionActivity.TYPE_MOTION));
                break;
            case R.id.containerSoundDetection:
                DorbevoDeviceSettingActivity.startPage(this, DorbevoDetectionActivity.class, DorbevoDetectionActivity.type(DorbevoDetectionActivity.TYPE_SOUND));
                break;
            default:
                finish();
                break;
        }
    }
}
