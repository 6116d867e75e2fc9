/*
 * Connects an InputVerifyCodeActivity's view fields to views found under a source view, and sends
 * clicks on the done button, the countdown text and the back view to the activity's onViewClicked.
 * The constructor does every lookup at once and fails if a required view is missing or has the
 * wrong type. unbind undoes this: it clears the fields and listeners, and it may succeed only
 * once.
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

public class InputVerifyCodeActivity_ViewBinding implements Unbinder {
  private InputVerifyCodeActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; back has no field on
   * the target, so this is its only reference.
   */
  private View viewBtnDone;

  private View viewTvCountdown;

  private View viewBack;

  @UiThread
  public InputVerifyCodeActivity_ViewBinding(final InputVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ipvVerifyCode = Utils.findRequiredViewAsType(source, R.id.ipvVerifyCode, "field 'ipvVerifyCode'", InputFrameView.class);
    // btnDone is looked up as a plain View so the same reference can be stored and given a
    // listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCountdown, "field 'tvCountdown' and method 'onViewClicked'");
    target.tvCountdown = Utils.castView(view, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
    viewTvCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    // All three listeners call the same onViewClicked, which has to tell them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    InputVerifyCodeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipvVerifyCode = null;
    target.btnDone = null;
    target.tvDestination = null;
    target.tvCountdown = null;
    target.tvTitle = null;
    target.tvMsg = null;

    // Each listener captures target, so removing it stops the views from holding the activity.
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewTvCountdown.setOnClickListener(null);
    viewTvCountdown = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
