/*
 * Shows the offline help text under the offline title, and any click closes it.
 */
package com.dj.victure.smart.router;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;

import butterknife.ButterKnife;

/** What to do when a router stays offline. */
public class RouterOfflineHelpActivity extends BaseActivity {

    ImageView ivLeft;
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_offline_help);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(R.string.router_offline_title);
    }

    /**
     * Closes on any click, whichever view was tapped.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
