/*
 * Shows the pairing-failure guide with a back arrow that closes it; tapping tvGuideTip opens
 * LpCameraIncorrectLightActivity. MatchLpCameraActivity's failure link and its 2-minute timeout
 * both lead here.
 */
package com.dj.victure.smart.lpipc.activity;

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

/** Pairing with the hub failed: what to check; the light guidance is one tap away. */
public class MatchLpCameraFailActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_guide_title)
    TextView tvGuideTitle;
    @BindView(R.id.tvGuideTip)
    TextView tvGuideTip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_lp_camera_fail);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.match_lp_fail_title);
        // the binding wires only ivLeft
        tvGuideTip.setOnClickListener(v -> startActivity(new Intent(this, LpCameraIncorrectLightActivity.class)));
    }

    /**
     * Bound to ivLeft only, so the view is always the back arrow and is not checked.
     */
    @OnClick(R.id.ivLeft)
    public void onViewClicked(View view) {
        finish();
    }
}
