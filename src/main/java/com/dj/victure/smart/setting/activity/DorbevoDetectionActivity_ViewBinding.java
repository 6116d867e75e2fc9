/*
 * Binds views from an inflated layout into fields of a DorbevoDetectionActivity, sends clicks from
 * six of them to its onViewClicked, and later undoes that binding. The constructor looks up each
 * required view under source by id and casts it where the field has a narrower type. It keeps its
 * own references to the six clickable views so unbind can detach their listeners. unbind nulls the
 * activity's fields and this binder's references, and calling it a second time throws.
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

import com.suke.widget.SwitchButton;
import com.uuzuche.lib_zxing.R;

public class DorbevoDetectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private DorbevoDetectionActivity target;

  /**
   * Each of these six View fields holds a clickable view so unbind can still reach it to remove
   * its listener after the target's own fields are nulled.
   */
  private View ivLeftView;

  private View tvDetectionLowView;

  private View tvDetectionMediumView;

  private View tvDetectionHighView;

  private View vDetectionZoneView;

  private View vDetectionScheduleView;

  @UiThread
  public DorbevoDetectionActivity_ViewBinding(DorbevoDetectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops further clicks that arrive before it resets, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same handler, so onViewClicked has to tell the views apart by
        // v.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step and not kept by the binder, since
    // there is no listener to remove later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvDetectionTip = Utils.findRequiredViewAsType(source, R.id.tvDetectionTip, "field 'tvDetectionTip'", TextView.class);
    target.tvDetectionSwitch = Utils.findRequiredViewAsType(source, R.id.tvDetectionSwitch, "field 'tvDetectionSwitch'", TextView.class);
    target.sbDetectionSwitch = Utils.findRequiredViewAsType(source, R.id.sbDetectionSwitch, "field 'sbDetectionSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tvDetectionLow, "field 'tvDetectionLow' and method 'onViewClicked'");
    target.tvDetectionLow = Utils.castView(view, R.id.tvDetectionLow, "field 'tvDetectionLow'", TextView.class);
    tvDetectionLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetectionMedium, "field 'tvDetectionMedium' and method 'onViewClicked'");
    target.tvDetectionMedium = Utils.castView(view, R.id.tvDetectionMedium, "field 'tvDetectionMedium'", TextView.class);
    tvDetectionMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetectionHigh, "field 'tvDetectionHigh' and method 'onViewClicked'");
    target.tvDetectionHigh = Utils.castView(view, R.id.tvDetectionHigh, "field 'tvDetectionHigh'", TextView.class);
    tvDetectionHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast and no click listener.
    target.vDetectionSensitivityContainer = Utils.findRequiredView(source, R.id.vDetectionSensitivityContainer, "field 'vDetectionSensitivityContainer'");
    view = Utils.findRequiredView(source, R.id.vDetectionZoneContainer, "field 'vDetectionZoneContainer' and method 'onViewClicked'");
    // Assigned without castView because the target field is itself a View.
    target.vDetectionZoneContainer = view;
    vDetectionZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetectionZoneState = Utils.findRequiredViewAsType(source, R.id.tvDetectionZoneState, "field 'tvDetectionZoneState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vDetectionScheduleContainer, "field 'vDetectionScheduleContainer' and method 'onViewClicked'");
    target.vDetectionScheduleContainer = view;
    vDetectionScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetectionScheduleTime = Utils.findRequiredViewAsType(source, R.id.tvDetectionScheduleTime, "field 'tvDetectionScheduleTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DorbevoDetectionActivity target = this.target;
    // A second unbind lands here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, including ones without listeners, so the activity no longer refers
    // to these views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvDetectionTip = null;
    target.tvDetectionSwitch = null;
    target.sbDetectionSwitch = null;
    target.tvDetectionLow = null;
    target.tvDetectionMedium = null;
    target.tvDetectionHigh = null;
    target.vDetectionSensitivityContainer = null;
    target.vDetectionZoneContainer = null;
    target.tvDetectionZoneState = null;
    target.vDetectionScheduleContainer = null;
    target.tvDetectionScheduleTime = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDetectionLowView.setOnClickListener(null);
    tvDetectionLowView = null;
    tvDetectionMediumView.setOnClickListener(null);
    tvDetectionMediumView = null;
    tvDetectionHighView.setOnClickListener(null);
    tvDetectionHighView = null;
    vDetectionZoneView.setOnClickListener(null);
    vDetectionZoneView = null;
    vDetectionScheduleView.setOnClickListener(null);
    vDetectionScheduleView = null;
  }
}
