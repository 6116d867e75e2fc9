/*
 * Help screen for when the light does not flash red: it shows the blue-light and red-light
 * pictures and sends the user on to DeviceSetupActivity. The incoming extras are passed along
 * unchanged, so the setup flow keeps whatever the earlier steps put in the intent.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;

/** The light does not flash red: reset the camera; once reset, go on with the setup. */
public class NoRedLightActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivBlueLight)
    ImageView ivBlueLight;
    @BindView(R.id.ivReset)
    ImageView ivReset;
    @BindView(R.id.textView4)
    TextView textView4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_red_light);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.add_light_not_right);
        ivRight.setVisibility(View.INVISIBLE);
        ivBlueLight.setImageResource(R.drawable.ic_light_blue);
        ivReset.setImageResource(R.drawable.ic_light_red);
    }

    @OnClick({R.id.ivLeft, R.id.btnResetSuccess, R.id.btnNext})
    public void onViewClicked(View view) {
        // Reset-success and Next both lead to device setup, and Back only closes. Every tap
        // finishes this screen, so it never stays under DeviceSetupActivity.
        if (view.getId() != R.id.ivLeft) {
            startActivity(new Intent(this, DeviceSetupActivity.class).putExtras(getIntent()));
        }
        finish();
    }
}
