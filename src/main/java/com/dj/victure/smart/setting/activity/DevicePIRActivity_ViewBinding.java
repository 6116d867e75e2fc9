/*
 * Connects a DevicePIRActivity to views found under a source view: each field is looked up by
 * resource id and stored on the target, and six views also get click listeners. Every click, from
 * the back icon, the three level labels or the two containers, goes to the single
 * target.onViewClicked(View), which receives the clicked view. The six clickable views are also
 * kept in fields here so that unbind() can detach their listeners. unbind() may run only once per
 * binding; a second call throws.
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

public class DevicePIRActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind(); a null value marks a binding already cleared.
   */
  private DevicePIRActivity target;

  /**
   * Holds the same view as target.ivLeft because unbind() nulls the target's fields before it
   * detaches listeners. The other five view fields here exist for the same reason.
   */
  private View ivLeftView;

  private View tvDetectionLowView;

  private View tvDetectionMediumView;

  private View tvDetectionHighView;

  private View vDetectionZoneContainerView;

  private View vDetectionScheduleContainerView;

  @UiThread
  public DevicePIRActivity_ViewBinding(DevicePIRActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from source, so a
    // layout missing any of these views fails at binding time.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // quick double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds and casts in one step; views bound this way get no listener, so
    // no extra reference is kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    target.tvDetectionTip = Utils.findRequiredViewAsType(source, 2131297813, "field 'tvDetectionTip'", TextView.class);
    target.tvDetectionSwitch = Utils.findRequiredViewAsType(source, 2131297810, "field 'tvDetectionSwitch'", TextView.class);
    target.sbDetectionSwitch = Utils.findRequiredViewAsType(source, 2131297474, "field 'sbDetectionSwitch'", SwitchButton.class);
    // The three level labels share onViewClicked, so that method must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, 2131297804, "field 'tvDetectionLow' and method 'onViewClicked'");
    target.tvDetectionLow = Utils.castView(view, 2131297804, "field 'tvDetectionLow'", TextView.class);
    tvDetectionLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297805, "field 'tvDetectionMedium' and method 'onViewClicked'");
    target.tvDetectionMedium = Utils.castView(view, 2131297805, "field 'tvDetectionMedium'", TextView.class);
    tvDetectionMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297803, "field 'tvDetectionHigh' and method 'onViewClicked'");
    target.tvDetectionHigh = Utils.castView(view, 2131297803, "field 'tvDetectionHigh'", TextView.class);
    tvDetectionHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout is accepted.
    target.vDetectionSensitivityContainer = Utils.findRequiredView(source, 2131298104, "field 'vDetectionSensitivityContainer'");
    // The zone and schedule containers are stored as plain Views yet are clickable like the
    // labels.
    view = Utils.findRequiredView(source, 2131298106, "field 'vDetectionZoneContainer' and method 'onViewClicked'");
    target.vDetectionZoneContainer = view;
    vDetectionZoneContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetectionZoneState = Utils.findRequiredViewAsType(source, 2131297816, "field 'tvDetectionZoneState'", TextView.class);
    view = Utils.findRequiredView(source, 2131298102, "field 'vDetectionScheduleContainer' and method 'onViewClicked'");
    target.vDetectionScheduleContainer = view;
    vDetectionScheduleContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetectionScheduleTime = Utils.findRequiredViewAsType(source, 2131297807, "field 'tvDetectionScheduleTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any clearing, so a repeated call hits the
    // null check and throws instead of clearing twice.
    DevicePIRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through this class's own references, since the target's view fields
    // are already null at this point.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDetectionLowView.setOnClickListener(null);
    tvDetectionLowView = null;
    tvDetectionMediumView.setOnClickListener(null);
    tvDetectionMediumView = null;
    tvDetectionHighView.setOnClickListener(null);
    tvDetectionHighView = null;
    vDetectionZoneContainerView.setOnClickListener(null);
    vDetectionZoneContainerView = null;
    vDetectionScheduleContainerView.setOnClickListener(null);
    vDetectionScheduleContainerView = null;
  }
}
