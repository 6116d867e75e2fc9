/*
 * Shows a screen telling the user no Wi-Fi is connected. Its back icon closes the screen, and its
 * done button opens the system Wi-Fi settings and closes it too. ButterKnife fills the annotated
 * fields after setContentView, initViews then sets the icon and title and hides the right icon,
 * and releaseRes drops the view references when the activity is destroyed.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.base.BaseActivity;
import com.uuzuche.lib_zxing.R;

public class NoConnectWiFi extends BaseActivity {

  @BindView(R.id.ivLeft)
  ImageView ivLeft;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.ivRight)
  ImageView ivRight;

  private void initViews() {
    ivLeft.setImageResource(R.drawable.ic_back);
    tvTitle.setText(R.string.no_wifi_title);
    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
    ivRight.setVisibility(View.INVISIBLE);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_no_connect_wifi);

    // Binding must follow setContentView so the ids can be found, and must precede initViews,
    // which uses the fields.
    ButterKnife.bind(this);
    initViews();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    releaseRes();
  }

  @OnClick({ R.id.ivLeft, R.id.btnDone }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivLeft:
        finish();
        break;

      case R.id.btnDone:
        // Calling finish after starting the settings screen means that returning from settings
        // does not land back on this screen.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        finish();
        break;
    }
  }

  /**
   * Runs from onDestroy after the base class's teardown. Nulling the fields drops this activity's
   * hold on its views.
   */
  @Override public void releaseRes() {
    super.releaseRes();
    ivLeft = null;
    tvTitle = null;
    ivRight = null;
  }
}
