/*
 * Wires the Wi-Fi manager help screen by looking up a left image view and a title text view in
 * source and storing them on the activity. Taps on the image go to onViewClicked, and unbind,
 * called once afterwards, nulls both fields and detaches the listener.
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

public class RouterSetWifiManagerHelpActivity_ViewBinding implements Unbinder {
  private RouterSetWifiManagerHelpActivity target;

  private View ivLeftView;

  @UiThread
  public RouterSetWifiManagerHelpActivity_ViewBinding(
      final RouterSetWifiManagerHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a tap that arrives while clicks are still disabled after a
    // previous one, so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterSetWifiManagerHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class that captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
