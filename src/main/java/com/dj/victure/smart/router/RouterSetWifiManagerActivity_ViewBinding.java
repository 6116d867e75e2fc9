/*
 * Binds the Wi-Fi manager screen's layout to its activity: seven views are looked up in source and
 * stored in the activity's fields, and taps on the left and right image views are sent to its
 * single onViewClicked handler. The constructor must run on the UI thread against a layout that
 * has every id, or a required-view lookup throws; unbind then undoes all of it exactly once.
 */
package com.dj.victure.smart.router;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class RouterSetWifiManagerActivity_ViewBinding implements Unbinder {
  private RouterSetWifiManagerActivity target;

  /**
   * Only views that carry a click listener are kept in a field, so that unbind can detach the
   * listener; views that are only assigned need no field.
   */
  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public RouterSetWifiManagerActivity_ViewBinding(final RouterSetWifiManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what the failure message reports if this id is absent from source.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views forward to the same handler, so the activity must tell them apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
    target.tvQR = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tvQR'", TextView.class);
    target.ivQRCode5G = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_5g, "field 'ivQRCode5G'", ImageView.class);
    target.tvQR5G = Utils.findRequiredViewAsType(source, R.id.tv_qr_5g, "field 'tvQR5G'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterSetWifiManagerActivity target = this.target;
    // Because target is cleared before anything else, a second unbind throws here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.ivQRCode = null;
    target.tvQR = null;
    target.ivQRCode5G = null;
    target.tvQR5G = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
