/*
 * Finds the scan screen's views under a root view, stores them in the activity's fields and sends
 * clicks on three of them to the activity's onViewClicked. unbind reverses this by nulling those
 * fields and detaching the listeners. The constructor runs on the UI thread before the activity
 * reads the fields, and calling unbind a second time throws.
 */
package com.dj.victure.smart.scan.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  /**
   * The clickable views are kept here as well so that unbind can still remove their listeners
   * after the target's fields have been nulled.
   */
  private View ivLeftView;

  private View tvSwitchPhoneLightView;

  private View tvGotoEnterDeviceIdView;

  @UiThread
  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, so binding
    // stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // and every handler calls the same onViewClicked, which has to tell the views apart by the
    // argument it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle and the last three views only get a typed lookup and no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSwitchPhoneLight, "field 'tvSwitchPhoneLight' and method 'onViewClicked'");
    target.tvSwitchPhoneLight = Utils.castView(view, R.id.tvSwitchPhoneLight, "field 'tvSwitchPhoneLight'", TextView.class);
    tvSwitchPhoneLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGotoEnterDeviceId, "field 'tvGotoEnterDeviceId' and method 'onViewClicked'");
    target.tvGotoEnterDeviceId = Utils.castView(view, R.id.tvGotoEnterDeviceId, "field 'tvGotoEnterDeviceId'", TextView.class);
    tvGotoEnterDeviceIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivScanCodeGuide = Utils.findRequiredViewAsType(source, R.id.iv_scan_code_guide, "field 'ivScanCodeGuide'", ImageView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'surfaceView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeActivity target = this.target;
    // A null target marks bindings already cleared, so a repeat unbind throws instead of touching
    // fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvSwitchPhoneLight = null;
    target.tvGotoEnterDeviceId = null;
    target.ivScanCodeGuide = null;
    target.viewfinderView = null;
    target.surfaceView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSwitchPhoneLightView.setOnClickListener(null);
    tvSwitchPhoneLightView = null;
    tvGotoEnterDeviceIdView.setOnClickListener(null);
    tvGotoEnterDeviceIdView = null;
  }
}
