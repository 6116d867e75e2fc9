/*
 * Binds the router settings activity's layout views to its fields and sends clicks on six of them
 * to the activity's single onViewClicked handler. The constructor looks up each view in source,
 * casts it where the field needs a specific type, and keeps each clickable view in a field here so
 * unbind can later detach its listener. Construct it once after the layout exists and call unbind
 * once; a second unbind throws.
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

import com.mivizo.quickui.button.FButton;
import com.suke.widget.SwitchButton;
import com.uuzuche.lib_zxing.R;

public class RouterDetalisSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks the bindings as already cleared.
   */
  private RouterDetalisSetActivity target;

  /**
   * This and the five View fields below hold only the views given click listeners, so unbind can
   * remove those listeners.
   */
  private View ivLeftView;

  private View btnRemoveView;

  private View layoutRouterInfoView;

  private View layoutRouterNameView;

  private View layoutRebootRouterView;

  private View layoutVersionView;

  @UiThread
  public RouterDetalisSetActivity_ViewBinding(RouterDetalisSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked;
    // every listener here calls that one method with the clicked view, which it must tell apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle gets no click handler, so no View is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'onViewClicked'");
    target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", FButton.class);
    btnRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.layout_router_info, "field 'layout_router_info' and method 'onViewClicked'");
    target.layout_router_info = view;
    layoutRouterInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_router_name, "field 'layout_router_name' and method 'onViewClicked'");
    target.layout_router_name = view;
    layoutRouterNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reboot_router, "field 'layout_reboot_router' and method 'onViewClicked'");
    target.layout_reboot_router = view;
    layoutRebootRouterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These labels and switches are bound without listeners; unbind only nulls them.
    target.router_name = Utils.findRequiredViewAsType(source, R.id.router_name, "field 'router_name'", TextView.class);
    target.fmVersion = Utils.findRequiredViewAsType(source, R.id.fmVersion, "field 'fmVersion'", TextView.class);
    target.ledSwitch = Utils.findRequiredViewAsType(source, R.id.ledSwitch, "field 'ledSwitch'", SwitchButton.class);
    target.enablaSwitch = Utils.findRequiredViewAsType(source, R.id.enablaSwitch, "field 'enablaSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.layout_version, "field 'layout_version' and method 'onViewClicked'");
    target.layout_version = view;
    layoutVersionView = view;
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
    RouterDetalisSetActivity target = this.target;
    // The local copy keeps the target usable for the field clearing below after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.btnRemove = null;
    target.layout_router_info = null;
    target.layout_router_name = null;
    target.layout_reboot_router = null;
    target.router_name = null;
    target.fmVersion = null;
    target.ledSwitch = null;
    target.enablaSwitch = null;
    target.layout_version = null;

    // Each listener captures target, so detaching them stops these views from holding the activity
    // after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnRemoveView.setOnClickListener(null);
    btnRemoveView = null;
    layoutRouterInfoView.setOnClickListener(null);
    layoutRouterInfoView = null;
    layoutRouterNameView.setOnClickListener(null);
    layoutRouterNameView = null;
    layoutRebootRouterView.setOnClickListener(null);
    layoutRebootRouterView = null;
    layoutVersionView.setOnClickListener(null);
    layoutVersionView = null;
  }
}
