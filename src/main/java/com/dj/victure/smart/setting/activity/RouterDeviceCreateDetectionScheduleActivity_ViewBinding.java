/*
 * Binds views from a layout root into the schedule-creation activity's fields and sends clicks on
 * two of those views to the activity's single onViewClick handler. The constructor looks up each
 * required view, casting it to the field's type, and keeps the two clickable views so unbind can
 * detach their listeners. unbind clears the target reference, all thirteen bound fields and both
 * listeners, and it may run only once per instance because a second call throws.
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

import com.contrarywind.view.WheelView;
import com.dj.victure.widget.SelectWeekView;
import com.uuzuche.lib_zxing.R;

public class RouterDeviceCreateDetectionScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state marks the bindings as already
   * cleared.
   */
  private RouterDeviceCreateDetectionScheduleActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View ivLeftView;

  /**
   * The complete button has no field on the activity, so this is the only reference used to detach
   * its listener.
   */
  private View otherClickView;

  @UiThread
  public RouterDeviceCreateDetectionScheduleActivity_ViewBinding(
      final RouterDeviceCreateDetectionScheduleActivity activity, View source) {
    this.target = activity;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClick'");
    activity.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener filters out repeated rapid clicks, so a quick double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same handler with the clicked view, so the handler must tell the
        // back and complete buttons apart itself.
        activity.onViewClick(clicked);
      }
    });
    // Each typed lookup also checks the view's class and throws if the layout's view does not
    // match the field's type.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.wheelCsFromStartHour = Utils.findRequiredViewAsType(source, R.id.wheelCsFromStartHour, "field 'wheelCsFromStartHour'", WheelView.class);
    activity.wheelCsFromStartMinutes = Utils.findRequiredViewAsType(source, R.id.wheelCsFromStartMinutes, "field 'wheelCsFromStartMinutes'", WheelView.class);
    activity.wheelCsToStartHour = Utils.findRequiredViewAsType(source, R.id.wheelCsToStartHour, "field 'wheelCsToStartHour'", WheelView.class);
    activity.wheelCsToStartMinutes = Utils.findRequiredViewAsType(source, R.id.wheelCsToStartMinutes, "field 'wheelCsToStartMinutes'", WheelView.class);
    activity.swvCreateSchedule = Utils.findRequiredViewAsType(source, R.id.swvCreateSchedule, "field 'swvCreateSchedule'", SelectWeekView.class);
    activity.tvFromLabel = Utils.findRequiredViewAsType(source, R.id.tvFromLabel, "field 'tvFromLabel'", TextView.class);
    activity.tvToLabel = Utils.findRequiredViewAsType(source, R.id.tvToLabel, "field 'tvToLabel'", TextView.class);
    activity.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    activity.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    activity.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    activity.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    // Only the click is bound here, and no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onViewClick'");
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterDeviceCreateDetectionScheduleActivity activity = this.target;
    // Guards against a second unbind, because the first call leaves target null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    activity.ivLeft = null;
    activity.tvTitle = null;
    activity.wheelCsFromStartHour = null;
    activity.wheelCsFromStartMinutes = null;
    activity.wheelCsToStartHour = null;
    activity.wheelCsToStartMinutes = null;
    activity.swvCreateSchedule = null;
    activity.tvFromLabel = null;
    activity.tvToLabel = null;
    activity.tvDay1 = null;
    activity.tvDay2 = null;
    activity.startTime = null;
    activity.endTime = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
