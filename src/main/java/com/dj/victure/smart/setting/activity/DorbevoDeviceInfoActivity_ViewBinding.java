/*
 * Wires the device-info activity's fields to views found in an inflated layout and forwards taps
 * on eight of those views to the activity's onViewClick. The constructor does all the work in one
 * pass. It finds each view by its numeric id under source, writes it into the activity's field,
 * and for clickable views stores the same view here and attaches a debouncing listener. The
 * activity's fields are shared state written from outside, so they are only valid between
 * construction and unbind. unbind undoes both halves: it clears those fields, then detaches
 * listeners through the references kept here.
 */
package com.dj.victure.smart.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.victure.widget.LabelTextItemView;
import com.uuzuche.lib_zxing.R;

/**
 * Binds DorbevoDeviceInfoActivity's view fields and sends their clicks to its onViewClick. Each
 * clickable view is also kept here so unbind can detach its listener. An instance serves one bind
 * and one unbind.
 */
public class DorbevoDeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's guard uses null to mean the bindings were
   * already cleared.
   */
  private DorbevoDeviceInfoActivity target;

  /**
   * The same object as target.ivLeft, kept separately because unbind nulls the target field before
   * it detaches listeners.
   */
  private View viewIvLeft;

  private View viewContainerFirmware;

  private View viewTvUpdateState;

  private View viewLivDeviceHotSpotPw;

  private View viewBtnDeviceRestore;

  // Views bound only for click handling, without a target field
  private View firstClickOnlyView;

  private View secondClickOnlyView;

  private View thirdClickOnlyView;

  /**
   * Bind after the layout is in source. Each findRequiredView or findRequiredViewAsType call
   * throws an IllegalStateException if the id is absent, and puts the quoted description into the
   * message. castView throws too if the view is of the wrong type. So a layout missing any of
   * these views fails here, not at first use.
   */
  @UiThread
  public DorbevoDeviceInfoActivity_ViewBinding(final DorbevoDeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the untyped
    // view is also needed for the listener and the stored reference.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // ButterKnife's DebouncingOnClickListener shares its enabled flag across all such listeners. A
    // second tap that arrives before the flag is re-posted is dropped, even if it lands on another
    // view bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method with the tapped view, so onViewClick must tell
        // the sources apart by v's id.
        target.onViewClick(v);
      }
    });
    // tvTitle's id comes from an R class rather than a literal int; it is bound as a plain field
    // with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, 2131297950, "field 'tvOwner'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, 2131297918, "field 'tvModel'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, 2131297820, "field 'tvDeviceId'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, 2131297881, "field 'tvIp'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, 2131297910, "field 'tvMac'", TextView.class);
    view = Utils.findRequiredView(source, 2131296593, "field 'containerFirmware' and method 'onViewClick'");
    target.containerFirmware = Utils.castView(view, 2131296593, "field 'containerFirmware'", ConstraintLayout.class);
    viewContainerFirmware = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvCameraAlias = Utils.findRequiredViewAsType(source, 2131297761, "field 'tvCameraAlias'", TextView.class);
    target.tvFwVersion = Utils.findRequiredViewAsType(source, 2131297860, "field 'tvFwVersion'", TextView.class);
    view = Utils.findRequiredView(source, 2131298049, "field 'tvUpdateState' and method 'onViewClick'");
    target.tvUpdateState = Utils.castView(view, 2131298049, "field 'tvUpdateState'", TextView.class);
    viewTvUpdateState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvUpdaterRetry = Utils.findRequiredViewAsType(source, 2131298050, "field 'tvUpdaterRetry'", TextView.class);
    target.livDeviceBattery = Utils.findRequiredViewAsType(source, 2131297124, "field 'livDeviceBattery'", LabelTextItemView.class);
    target.ivNameNext = Utils.findRequiredViewAsType(source, 2131296980, "field 'ivNameNext'", ImageView.class);
    target.livDeviceBluetoothName = Utils.findRequiredViewAsType(source, 2131297125, "field 'livDeviceBluetoothName'", LabelTextItemView.class);
    target.livDeviceSsid = Utils.findRequiredViewAsType(source, 2131297127, "field 'livDeviceSsid'", LabelTextItemView.class);
    view = Utils.findRequiredView(source, 2131297126, "field 'livDeviceHotSpotPw' and method 'onViewClick'");
    target.livDeviceHotSpotPw = Utils.castView(view, 2131297126, "field 'livDeviceHotSpotPw'", LabelTextItemView.class);
    viewLivDeviceHotSpotPw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296425, "field 'btnDeviceRestore' and method 'onViewClick'");
    target.btnDeviceRestore = Utils.castView(view, 2131296425, "field 'btnDeviceRestore'", TextView.class);
    viewBtnDeviceRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The description names only the method, so no activity field is written; this stored
    // reference is the only handle unbind has to remove the listener.
    view = Utils.findRequiredView(source, 2131296590, "method 'onViewClick'");
    firstClickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296602, "method 'onViewClick'");
    secondClickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297821, "method 'onViewClick'");
    thirdClickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else, so a second
    // unbind hits the guard and throws instead of repeating work.
    DorbevoDeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any activity code reading
    // them after unbind sees null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvOwner = null;
    target.tvModel = null;
    target.tvDeviceId = null;
    target.tvIp = null;
    target.tvMac = null;
    target.containerFirmware = null;
    target.tvCameraAlias = null;
    target.tvFwVersion = null;
    target.tvUpdateState = null;
    target.tvUpdaterRetry = null;
    target.livDeviceBattery = null;
    target.ivNameNext = null;
    target.livDeviceBluetoothName = null;
    target.livDeviceSsid = null;
    target.livDeviceHotSpotPw = null;
    target.btnDeviceRestore = null;

    // These references are never null here, because the constructor assigns all eight before an
    // instance can exist. A constructor that throws partway leaves no binder to unbind.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewContainerFirmware.setOnClickListener(null);
    viewContainerFirmware = null;
    viewTvUpdateState.setOnClickListener(null);
    viewTvUpdateState = null;
    viewLivDeviceHotSpotPw.setOnClickListener(null);
    viewLivDeviceHotSpotPw = null;
    viewBtnDeviceRestore.setOnClickListener(null);
    viewBtnDeviceRestore = null;
    firstClickOnlyView.setOnClickListener(null);
    firstClickOnlyView = null;
    secondClickOnlyView.setOnClickListener(null);
    secondClickOnlyView = null;
    thirdClickOnlyView.setOnClickListener(null);
    thirdClickOnlyView = null;
  }
}
