/*
 * Shown while the user powers on a camera, with a red-light image as the expected state. "Light
 * not right" opens NoRedLightActivity and forwards all of this intent's extras. Done checks the
 * model from the extras. A low-power camera type goes to pairing with the account's first hub, or
 * shows a toast when the account has no hub. Any other model opens DeviceSetupActivity with the
 * same extras.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.lpipc.activity.MatchLpCameraActivity;
import com.dj.victure.widget.NEventFButton;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.db.dao.GatewayDeviceService;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;
import com.dorbevo.widget.NEventTextView;

import java.util.List;

import app.global.GlobalData;
import util.ListUtils;

/** Power-on step: the camera's light should flash red; "light not right" opens the guidance. */
public class AddACameraActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvLightNoRight)
    NEventTextView tvLightNoRight;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tvAddCameraTip1)
    TextView tvAddCameraTip1;
    @BindView(R.id.btnDone)
    NEventFButton btnDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_a_camera);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.add_power_on_title);
        // INVISIBLE keeps the icon's space in the title bar, unlike GONE.
        ivRight.setVisibility(View.INVISIBLE);
        ivState.setImageResource(R.drawable.ic_light_red);
        // the binding wires only ivLeft and btnDone
        tvLightNoRight.setOnClickListener(v -> startActivity(new Intent(this, NoRedLightActivity.class).putExtras(getIntent())));
    }

    @OnClick({R.id.ivLeft, R.id.btnDone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
        } else if (DeviceCmdApi.getInstance().convertCmdType(getIntent().getStringExtra(AddCameraSelectActivity.EXTRA_MODEL)) == DeviceCmdApi.CMD_TYPE_LP_CAM) {
            // a low-power camera pairs with the account's hub
            List<GatewayDevice> hubs = GatewayDeviceService.getInstance().getGatewayDevices(GlobalData.getInstance().getAccount());
            if (ListUtils.isEmpty(hubs)) {
                Toast.makeText(this, R.string.add_hub_first, Toast.LENGTH_SHORT).show();
            } else {
                // With several hubs, only the first in the returned list is used.
                MatchLpCameraActivity.launch(this, hubs.get(0).getUuid());
            }
        } else {
            // putExtras copies every extra, including the model, on to the setup screen.
            startActivity(new Intent(this, DeviceSetupActivity.class).putExtras(getIntent()));
        }
    }
}
