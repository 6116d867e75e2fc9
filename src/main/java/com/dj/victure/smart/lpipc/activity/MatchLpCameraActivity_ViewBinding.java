/*
 * Connects the camera-matching screen's layout to its activity. The constructor looks up the
 * views, stores four of them in activity fields and sends clicks from ivLeft, the failed-match
 * link and the action button to onViewClicked. unbind reverses this exactly once, clearing the
 * fields and listeners.
 */
package com.dj.victure.smart.lpipc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class MatchLpCameraActivity_ViewBinding implements Unbinder {
  private MatchLpCameraActivity target;
  private View ivLeftView;
  private View linkPageView;
  private View actionButton;

  @UiThread
  public MatchLpCameraActivity_ViewBinding(MatchLpCameraActivity target, View view) {
    this.target = target;
    View view1 = Utils.findRequiredView(view, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view1,
        R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.onViewClicked(view2);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The failed-match link is both a stored TextView and a click source. Like ivLeft, it is found
    // once and cast, and it is also kept in linkPageView for unbind.
    View view2 = Utils.findRequiredView(view, R.id.tvMatchFailedLinkPage, "field 'tvMatchFailedLinkPage' and method 'onViewClicked'");
    target.tvMatchFailedLinkPage = Utils.castView(view2,
        R.id.tvMatchFailedLinkPage, "field 'tvMatchFailedLinkPage'", TextView.class);
    linkPageView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view3) {
        target.onViewClicked(view3);
      }
    });
    target.ivMatchDeviceIcon = Utils.findRequiredViewAsType(view, R.id.ivMatchDeviceIcon, "field 'ivMatchDeviceIcon'", ImageView.class);
    // btnAction is only clickable and has no activity field, so actionButton is its only
    // reference.
    View view3 = Utils.findRequiredView(view, R.id.btnAction, "method 'onViewClicked'");
    actionButton = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view4) {
        target.onViewClicked(view4);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLpCameraActivity target = this.target;
    // this.target acts as the bound flag: it is null only after unbind, so a repeated call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvMatchFailedLinkPage = null;
    target.ivMatchDeviceIcon = null;

    // Each of the three held views loses its listener and is then dropped, matching the three set
    // in the constructor.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    linkPageView.setOnClickListener(null);
    linkPageView = null;
    actionButton.setOnClickListener(null);
    actionButton = null;
  }
}
