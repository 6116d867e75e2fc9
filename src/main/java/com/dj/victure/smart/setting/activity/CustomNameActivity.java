/*
 * Asks for a new name and returns it to the caller, which does the saving. The caller supplies the
 * title, a data type and the current name as extras; Done sends the typed text back under
 * INTENT_KEY_NICK_NAME with RESULT_OK, while Back closes without setting a result.
 */
package com.dj.victure.smart.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.widget.InputFrameView;
import com.mivizo.quickui.button.FButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Edits a name (type 0 the nickname, type 1 a device's name) and hands it back as
 * INTENT_KEY_NICK_NAME; the caller saves it.
 */
public class CustomNameActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDeviceIcon)
    ImageView ivDeviceIcon;
    @BindView(R.id.ipvCustomName)
    InputFrameView ipvCustomName;
    @BindView(R.id.btnDone)
    FButton btnDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_name);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(intent.getStringExtra("INTENT_KEY_TITLE"));
        // Data type 1 shows the device icon; 0, which is the default when the extra is missing, or
        // any other value hides it.
        ivDeviceIcon.setVisibility(intent.getIntExtra("INTENT_KEY_DATA_TYPE", 0) == 1 ? View.VISIBLE : View.GONE);
        // The current name is only a hint, so the field starts empty and Done needs newly typed
        // text.
        ipvCustomName.getEditText().setHint(intent.getStringExtra("INTENT_KEY_NICK_NAME"));
    }

    @OnClick({R.id.ivLeft, R.id.btnDone})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnDone) {
            String name = ipvCustomName.getText();
            // Empty input marks the field with an error and keeps the screen open, so an empty
            // name is never returned.
            if (TextUtils.isEmpty(name)) {
                ipvCustomName.getEditText().setError(getString(R.string.custom_name_empty));
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("INTENT_KEY_NICK_NAME", name));
        }
        finish();
    }
}
