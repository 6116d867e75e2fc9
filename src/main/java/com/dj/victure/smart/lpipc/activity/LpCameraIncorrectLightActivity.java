/*
 * Shows guidance for a low-power camera whose indicator light is wrong: the EC810_CAM camera icon
 * next to a red and a blue light icon. Every button closes the screen; only tv_action_two first
 * opens FailHelpActivity, so after reading the help the user returns to the screen before this
 * one.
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
import com.dj.victure.smart.scan.activity.FailHelpActivity;
import com.dj.victure.widget.helper.ResHelper;
import com.dorbevo.sdk.bean.IpcType;

/** The camera's light is not as described: reset it and pair again, or read the help. */
public class LpCameraIncorrectLightActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_guide_tip_one)
    TextView tvGuideTipOne;
    @BindView(R.id.tv_guide_tip_two)
    TextView tvGuideTipTwo;
    @BindView(R.id.ivDeviceIconLpPro)
    ImageView ivDeviceIconLpPro;
    @BindView(R.id.ivDeviceIconOne)
    ImageView ivDeviceIconOne;
    @BindView(R.id.ivDeviceIconTwo)
    ImageView ivDeviceIconTwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_camera_incorrect_light);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.lp_light_title);
        // The camera icon comes from ResHelper by the EC810_CAM type, the same icon
        // MatchLpCameraActivity shows.
        int camera = ResHelper.getInstance().getDeviceSmallIconByType(IpcType.EC810_CAM.getType());
        ivDeviceIconLpPro.setImageResource(camera);
        ivDeviceIconOne.setImageResource(R.drawable.ic_light_red);
        ivDeviceIconTwo.setImageResource(R.drawable.ic_light_blue);
    }

    @OnClick({R.id.ivLeft, R.id.btnBack, R.id.tv_action_one, R.id.tv_action_two})
    public void onViewClicked(View view) {
        // ivLeft, btnBack and tv_action_one only finish; starting the help screen before finish
        // puts it on top while this screen leaves the back stack.
        if (view.getId() == R.id.tv_action_two) {
            startActivity(new Intent(this, FailHelpActivity.class));
        }
        finish();
    }
}
