/*
 * Settings screen of the app: it sets up the title bar and opens the About screen from its single
 * row.
 */
package com.dj.victure.smart.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.application.activity.AboutActivity;
import com.dj.victure.base.BaseActivity;

/**
 * The app's settings: its rows open the screens behind them.
 */
public class AppSettingsActivity extends BaseActivity {

    /**
     * Starts the screen from any activity, with no extras.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AppSettingsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);
        ImageView ivLeft = findViewById(R.id.ivLeft);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        ivLeft.setOnClickListener(v -> finish());
        // The right title-bar icon is removed from the layout entirely, and Back only finishes.
        findViewById(R.id.ivRight).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.page_title_settings);
        // The About row passes this activity to AboutActivity.start and leaves the settings screen
        // open underneath.
        findViewById(R.id.tvSettingAbout).setOnClickListener(v -> AboutActivity.start(this));
    }
}
