/*
 * Connects a DorbevoNameDeviceActivity to views found under a source view, so that the activity's
 * view fields are filled and its clicks reach it. The constructor does all the lookups in one
 * pass, and it fails at the first id that is missing or of the wrong type. Afterwards, this object
 * and the views' listeners both refer to the activity until unbind is called, exactly once, to
 * clear those references.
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

import com.mivizo.quickui.button.FButton;
import com.dj.victure.widget.InputFrameView;
import com.uuzuche.lib_zxing.R;

/**
 * Binds DorbevoNameDeviceActivity's six view fields and eight clickable views. Every click is sent
 * to the same onViewClicked.
 */
public class DorbevoNameDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards, and unbind uses that null to detect a second call.
   */
  private DorbevoNameDeviceActivity target;

  /**
   * Each of these View fields is kept only so that unbind can later detach its listener; from
   * thirdClickView on, the activity has no field for the view, so these references are the only
   * handle on them.
   */
  private View ivLeftView;

  private View btnDoneView;

  private View thirdClickView;

  private View fourthClickView;

  private View fifthClickView;

  private View sixthClickView;

  private View seventhClickView;

  private View eighthClickView;

  /**
   * Must run on the UI thread; the text passed to each lookup names the field or method and
   * appears in the exception thrown when a required view is absent.
   */
  @UiThread
  public DorbevoNameDeviceActivity_ViewBinding(final DorbevoNameDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    // Re-checks the view already found as an ImageView, so a layout with a different widget under
    // this id fails here instead of at first use.
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debouncing means repeat taps that arrive in quick succession are dropped rather than each
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are fields only, with no listener, so they need no reference kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, 2131296920, "field 'ivDeviceIcon'", ImageView.class);
    target.ipvDeviceName = Utils.findRequiredViewAsType(source, 2131296854, "field 'ipvDeviceName'", InputFrameView.class);
    view = Utils.findRequiredView(source, 2131296428, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, 2131296428, "field 'btnDone'", FButton.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the five after it are bound only for clicks; onViewClicked has to tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, 2131297859, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297943, "method 'onViewClicked'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297903, "method 'onViewClicked'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297861, "method 'onViewClicked'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297749, "method 'onViewClicked'");
    seventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297887, "method 'onViewClicked'");
    eighthClickView = view;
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
    DorbevoNameDeviceActivity target = this.target;
    // A second unbind, or one after a failed constructor left target unset, ends here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivDeviceIcon = null;
    target.ipvDeviceName = null;
    target.btnDone = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    seventhClickView = null;
    eighthClickView.setOnClickListener(null);
    eighthClickView = null;
  }
}
