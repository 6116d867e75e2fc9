/*
 * Wires the views of the DeviceScanFailActivity layout into the activity's fields and sends clicks
 * on two views to its onViewClicked method, then undoes that wiring on unbind. The constructor
 * finds each view in the source view, casts it to the field's type and stores it on the target. It
 * keeps the two clicked views in private fields so unbind can detach their listeners later. unbind
 * works once; a second call throws because the target reference is already gone.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class DeviceScanFailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DeviceScanFailActivity target;

  private View viewIvLeft;

  private View viewAction;

  @UiThread
  public DeviceScanFailActivity_ViewBinding(DeviceScanFailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDeviceScanFailTip = Utils.findRequiredViewAsType(source, R.id.tvDeviceScanFailTip, "field 'tvDeviceScanFailTip'", TextView.class);
    target.tvDeviceScanFailModel = Utils.findRequiredViewAsType(source, R.id.tvDeviceScanFailModel, "field 'tvDeviceScanFailModel'", TextView.class);
    target.tvDeviceScanFailDeviceId = Utils.findRequiredViewAsType(source, R.id.tvDeviceScanFailDeviceId, "field 'tvDeviceScanFailDeviceId'", TextView.class);
    target.ivDeviceScanFailIcon = Utils.findRequiredViewAsType(source, R.id.ivDeviceScanFailIcon, "field 'ivDeviceScanFailIcon'", ImageView.class);
    // This view is looked up by a raw numeric id rather than an R.id constant. It has no field on
    // the activity and is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, 2131296426, "method 'onViewClicked'");
    viewAction = view;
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
    DeviceScanFailActivity target = this.target;
    // The target is copied to a local and this field nulled before any clearing, so a second call
    // fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvDeviceScanFailTip = null;
    target.tvDeviceScanFailModel = null;
    target.tvDeviceScanFailDeviceId = null;
    target.ivDeviceScanFailIcon = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
