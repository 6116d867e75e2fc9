/*
 * Binds a CustomNameActivity's views to its fields and sends clicks on the back image and the done
 * button to its onViewClick. The constructor finds each view by id under the given root view. It
 * keeps the two clickable views so that unbind can detach their listeners. unbind clears
 * everything and may run only once per binding.
 */
package com.dj.victure.smart.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.dj.victure.widget.InputFrameView;
import com.uuzuche.lib_zxing.R;

public class CustomNameActivity_ViewBinding implements Unbinder {
  private CustomNameActivity target;

  private View viewIvLeft;

  private View viewBtnDone;

  @UiThread
  public CustomNameActivity_ViewBinding(final CustomNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClick runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.ivDeviceIcon, "field 'ivDeviceIcon'", ImageView.class);
    target.ipvCustomName = Utils.findRequiredViewAsType(source, R.id.ipvCustomName, "field 'ipvCustomName'", InputFrameView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", FButton.class);
    viewBtnDone = view;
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
    CustomNameActivity target = this.target;
    // Nulling target first makes a second unbind fail fast instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivDeviceIcon = null;
    target.ipvCustomName = null;
    target.btnDone = null;

    // Removing the listeners stops the views from holding the anonymous classes, which still
    // reference the old target.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
