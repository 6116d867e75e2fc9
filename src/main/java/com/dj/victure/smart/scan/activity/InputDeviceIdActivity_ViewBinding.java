/*
 * Binds InputDeviceIdActivity's back icon, title, device-id input frame and done button to its
 * fields. Clicks on the back icon and the done button go to the same onViewClicked method, which
 * tells them apart by the view it receives. The clicked views are kept privately so unbind can
 * remove their listeners after nulling the fields. A second unbind throws.
 */
package com.dj.victure.smart.scan.activity;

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

public class InputDeviceIdActivity_ViewBinding implements Unbinder {
  private InputDeviceIdActivity target;

  private View viewIvLeft;

  private View viewBtnDone;

  @UiThread
  public InputDeviceIdActivity_ViewBinding(final InputDeviceIdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ipvDeviceId = Utils.findRequiredViewAsType(source, R.id.ipvDeviceId, "field 'ipvDeviceId'", InputFrameView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    // castView throws if the view under btnDone is not an FButton, and the error names the field,
    // so a mismatched layout is reported here.
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", FButton.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target into a local and nulling the field first marks the binding as spent before
    // any clearing happens.
    InputDeviceIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ipvDeviceId = null;
    target.btnDone = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
