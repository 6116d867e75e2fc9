/*
 * Connects a SetPasswordActivity's two input frames, done button and title to views found under a
 * source view, and sends clicks on the done button and the back view to onViewClicked. unbind
 * later clears those fields and listeners, and it can run only once.
 */
package com.dj.victure.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.victure.widget.InputFrameView;
import com.uuzuche.lib_zxing.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View viewBtnDone;

  /**
   * The back view is bound only for its click handler, so this reference is the only way unbind
   * can reach it.
   */
  private View viewBack;

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.ipvCreatePsd = Utils.findRequiredViewAsType(source, R.id.ipvCreatePsd, "field 'ipvCreatePsd'", InputFrameView.class);
    target.ipvConfirmPsd = Utils.findRequiredViewAsType(source, R.id.ipvConfirmPsd, "field 'ipvConfirmPsd'", InputFrameView.class);
    // The done button is fetched once as a View, typed with castView, and then reused for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Both listeners call the same onViewClicked, so the activity must branch on the clicked view;
    // debouncing drops rapid repeat taps.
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
    SetPasswordActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipvCreatePsd = null;
    target.ipvConfirmPsd = null;
    target.btnDone = null;
    target.tvTitle = null;

    // Removing the listeners ends their captured reference to the activity.
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
