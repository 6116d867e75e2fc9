/*
 * Binds the activity's header, device and schedule views from an inflated view tree, and routes
 * taps on the left and right header icons to the activity's onViewClick. The constructor fills the
 * activity's fields and keeps the two clickable views, and unbind later nulls those fields and
 * detaches the listeners, so unbind must follow construction and run only once.
 */
package com.dj.victure.smart.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class DorbevoDetectionScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind call is detected.
   */
  private DorbevoDetectionScheduleActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to it.
   */
  private View leftView;

  private View rightView;

  @UiThread
  public DorbevoDetectionScheduleActivity_ViewBinding(DorbevoDetectionScheduleActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source tree, and the description text appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    leftView = view;
    // The debouncing listener suppresses a tap arriving right after another, so a quick double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.ivDeviceIcon, "field 'ivDeviceIcon'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.btnDetectionScheduleOption = Utils.findRequiredViewAsType(source, R.id.btnDetectionScheduleOption, "field 'btnDetectionScheduleOption'", TextView.class);
    target.rcvDetectionSchedule = Utils.findRequiredViewAsType(source, R.id.rcvDetectionSchedule, "field 'rcvDetectionSchedule'", RecyclerView.class);
    target.tvDetectionScheduleTip = Utils.findRequiredViewAsType(source, R.id.tvDetectionScheduleTip, "field 'tvDetectionScheduleTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DorbevoDetectionScheduleActivity target = this.target;
    // A second call fails here rather than touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivDeviceIcon = null;
    target.tvDeviceName = null;
    target.btnDetectionScheduleOption = null;
    target.rcvDetectionSchedule = null;
    target.tvDetectionScheduleTip = null;

    // Detaching the listeners drops their captured reference to the activity, letting it be
    // collected.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
