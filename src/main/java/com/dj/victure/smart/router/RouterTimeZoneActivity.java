/*
 * Keeps one SharedPreferences file per router, named from its id. onCreate restores the sync flag
 * and shows either the phone's current time, when sync is on, or the stored time. Copy puts the
 * phone's time into the display. Save stores whatever is displayed together with the checkbox
 * state, and any other click closes without saving.
 */
package com.dj.victure.smart.router;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.mivizo.quickui.button.FButton;

import butterknife.ButterKnife;
import datetime.DateUtil;

/**
 * The router's time: the time last set, "copy" takes the phone's time, the checkbox keeps it in
 * sync with the phone, and save keeps both for this router (there is no router API to send them to).
 */
public class RouterTimeZoneActivity extends BaseActivity {

    static final String KEY_TIME = "router_time";
    static final String KEY_SYNC = "router_time_sync";

    ImageView ivLeft;
    TextView tvTitle;
    TextView show_time;
    TextView copy_time;
    CheckBox sync_time_checkbox;
    FButton btnSave;

    private SharedPreferences settings;

    public static void start(Context context, String deviceId) {
        context.startActivity(new Intent(context, RouterTimeZoneActivity.class).putExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID, deviceId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_time_zone);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.router_time_zone_title);
        // An id of "abc" gives the file "router_abc". A missing id concatenates as "router_null".
        settings = getSharedPreferences("router_" + getIntent().getStringExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID), MODE_PRIVATE);
        // Sync defaults to off when nothing has been saved yet.
        sync_time_checkbox.setChecked(settings.getBoolean(KEY_SYNC, false));
        // With sync on, the stored time is ignored in favour of the phone's time. Without a stored
        // time, the router_time_unknown text is shown.
        show_time.setText(sync_time_checkbox.isChecked() ? DateUtil.getCurrentTimeString() : settings.getString(KEY_TIME, getString(R.string.router_time_unknown)));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy_time:
                show_time.setText(DateUtil.getCurrentTimeString());
                break;
            case R.id.btn_save:
                // Saves the displayed text as it stands, so saving without copying can store the
                // unknown placeholder. apply writes in the background.
                settings.edit().putString(KEY_TIME, show_time.getText().toString())
                        .putBoolean(KEY_SYNC, sync_time_checkbox.isChecked()).apply();
                finish();
                break;
            // Back and any other view close the screen without writing anything.
            default:
                finish();
                break;
        }
    }
}
