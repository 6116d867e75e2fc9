/*
 * Takes a device id typed by hand and passes it to ScanCodeActivity.withDeviceId, from this
 * activity, in place of a scanned code. An empty field does nothing and the screen stays open;
 * otherwise, and on the back arrow, the screen closes.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.widget.InputFrameView;
import com.mivizo.quickui.button.FButton;

/** The device id typed by hand, instead of scanning the code on the camera. */
public class InputDeviceIdActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ipvDeviceId)
    InputFrameView ipvDeviceId;
    @BindView(R.id.btnDone)
    FButton btnDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_device_id);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.device_id_title);
    }

    @OnClick({R.id.ivLeft, R.id.btnDone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnDone) {
            // Returning here skips finish, so the user can keep typing; a non-empty id is handed
            // on, and this screen finishes right after.
            if (TextUtils.isEmpty(ipvDeviceId.getText())) return;
            ScanCodeActivity.withDeviceId(this, ipvDeviceId.getText());
        }
        finish();
    }
}
