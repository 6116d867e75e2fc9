/*
 * Binds the share-device screen's views from a root view into the activity's fields and sends
 * clicks on the left icon and done button to the activity's onViewClicked. The constructor looks
 * up each view by id, failing if any is missing or of the wrong type, and keeps the two clickable
 * views so unbind can detach their listeners. unbind is meant to run once; it nulls the activity's
 * view fields and listeners, and a second call throws.
 */
package com.dj.victure.smart.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mivizo.quickui.button.FButton;
import com.dj.victure.widget.InputFrameView;
import com.uuzuche.lib_zxing.R;

public class DorbevoShareDeviceActivity_ViewBinding implements Unbinder {
  private DorbevoShareDeviceActivity target;

  /**
   * Kept only so unbind can clear this view's click listener without looking it up again.
   */
  private View viewIvLeft;

  private View viewBtnDone;

  @UiThread
  public DorbevoShareDeviceActivity_ViewBinding(final DorbevoShareDeviceActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops rapid repeated taps, so onViewClicked does not run twice in a
    // row for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.tvCameraAlias = Utils.findRequiredViewAsType(source, R.id.tvCameraAlias, "field 'tvCameraAlias'", TextView.class);
    target.ipvShareDeviceAccount = Utils.findRequiredViewAsType(source, R.id.ipvShareDeviceAccount, "field 'ipvShareDeviceAccount'", InputFrameView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", FButton.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DorbevoShareDeviceActivity target = this.target;
    // A null target means unbind already ran, so repeated unbinding fails loudly instead of
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.tvCameraAlias = null;
    target.ipvShareDeviceAccount = null;
    target.btnDone = null;

    // The anonymous listeners hold the activity, so removing them releases that reference along
    // with the fields above.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
