/*
 * Lets the user name a newly added camera. onCreate picks the device icon from the camera model in
 * the launching intent's extras. Done hands the typed name to DorbevoNameDeviceActivity.saveName.
 * The back icon closes, and any of six blank views hides the soft keyboard.
 */
package com.dj.victure.smart.mixipc.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.scan.activity.AddCameraSelectActivity;
import com.dj.victure.smart.scan.activity.DorbevoNameDeviceActivity;
import com.dj.victure.widget.InputFrameView;
import com.dj.victure.widget.helper.ResHelper;
import com.dorbevo.sdk.bean.IpcType;
import com.mivizo.quickui.button.FButton;

/** Names a camera paired over its hotspot; taps around the field hide the keyboard. */
public class NameDeviceActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_device_icon)
    ImageView ivDeviceIcon;
    @BindView(R.id.ipv_device_name)
    InputFrameView ipvDeviceName;
    @BindView(R.id.btn_done)
    FButton btnDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_device);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.name_device_title);
        // The model string from the extra is mapped through IpcType to a type, and the type
        // chooses the small icon.
        ivDeviceIcon.setImageResource(ResHelper.getInstance().getDeviceSmallIconByType(
                IpcType.getIpcType(getIntent().getStringExtra(AddCameraSelectActivity.EXTRA_MODEL)).getType()));
    }

    @OnClick({R.id.iv_left, R.id.btn_done, R.id.view_hide_keyboard_a, R.id.view_hide_keyboard_b, R.id.view_hide_keyboard_c,
            R.id.view_hide_keyboard_d, R.id.view_hide_keyboard_e, R.id.view_hide_keyboard_f})
    public void onViewClicked(View view) {
        // Any id other than back or done is one of the six view_hide_keyboard views. Those hide
        // the keyboard using the name field's window token.
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.btn_done) {
            // The name goes to saveName exactly as typed, with no check here for empty text.
            DorbevoNameDeviceActivity.saveName(this, ipvDeviceName.getText());
        } else {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ipvDeviceName.getWindowToken(), 0);
        }
    }
}
