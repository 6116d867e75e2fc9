/*
 * Shows the help and support screen: a back arrow that closes it, a hidden right icon, and a FAQ
 * row that opens FAQActivity.
 */
package com.dj.victure.application.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;

/** Help and support: its rows open the help pages (the FAQ). */
public class HelpActivity extends BaseActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ImageView ivLeft = findViewById(R.id.ivLeft);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        ivLeft.setOnClickListener(v -> finish());
        // The title bar's right icon is hidden on this screen.
        findViewById(R.id.ivRight).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.setting_help_support);
        // The FAQ row is the only row given a click handler here, and its intent carries no
        // extras.
        findViewById(R.id.containerFAQ).setOnClickListener(v -> startActivity(new Intent(this, FAQActivity.class)));
    }
}
