/*
 * Binds the DeviceSetupActivity's title, scroll container and navigation button to its fields, and
 * sends clicks on the navigation button and the back icon to onViewClick. The two clicked views
 * are held privately so unbind can strip their listeners. unbind clears the activity's fields and
 * throws if the bindings were already cleared.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.uuzuche.lib_zxing.R;

public class DeviceSetupActivity_ViewBinding implements Unbinder {
  private DeviceSetupActivity target;

  private View viewBtnNavigation;

  private View viewIvLeft;

  @UiThread
  public DeviceSetupActivity_ViewBinding(final DeviceSetupActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.deviceSetupContainer = Utils.findRequiredViewAsType(source, R.id.deviceSetupContainer, "field 'deviceSetupContainer'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnNavigation, "field 'btnNavigation' and method 'onViewClick'");
    target.btnNavigation = Utils.castView(view, R.id.btnNavigation, "field 'btnNavigation'", FButton.class);
    viewBtnNavigation = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back icon gets only a click handler and no field on the activity, so this reference
    // exists solely for unbind.
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.deviceSetupContainer = null;
    target.btnNavigation = null;

    viewBtnNavigation.setOnClickListener(null);
    viewBtnNavigation = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
