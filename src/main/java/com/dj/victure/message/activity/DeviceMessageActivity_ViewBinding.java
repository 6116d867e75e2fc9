/*
 * Binds the views of a device-message layout onto fields of a DeviceMessageActivity, routes nine
 * clickable views to its single onViewClicked handler, and undoes all of it in unbind. The
 * constructor looks up each view in the given root and casts it to the field's type. For the
 * clickable views it also keeps the view in a private field so unbind can later detach its
 * listener. Construction must happen on the UI thread before the activity uses its view fields,
 * and unbind may be called only once.
 */
package com.dj.victure.message.activity;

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
import com.uuzuche.lib_zxing.R;

public class DeviceMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private DeviceMessageActivity target;

  /**
   * Each private View field keeps one clickable view so unbind can remove the listener attached
   * here; views bound without a listener are not kept.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvRightView;

  private View clvBottomContainerView;

  private View btnToMuchCloseView;

  private View tvSubscribeTipView;

  private View btnSubscribeView;

  private View btnDeleteCancelView;

  private View btnDeleteConfirmView;

  @UiThread
  public DeviceMessageActivity_ViewBinding(DeviceMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so a layout missing any of these
    // views cannot be bound at all; the description string only feeds that error message.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, rather than leaving a wrongly typed
    // field.
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Every clickable view forwards to the same onViewClicked, so the activity has to tell them
    // apart by the View it receives; the debouncing wrapper drops clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297012, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, 2131297012, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297988, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, 2131297988, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeTarget = Utils.findRequiredViewAsType(source, 2131297605, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, 2131297599, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Bound as a plain View with no cast and no listener, so it needs no private field here.
    target.vDeviceMsgTimeLine = Utils.findRequiredView(source, 2131298109, "field 'vDeviceMsgTimeLine'");
    view = Utils.findRequiredView(source, 2131296559, "field 'clvDeviceMsgBottomContainer' and method 'onViewClicked'");
    // The bottom container is stored as a plain View without castView, so any view type under this
    // id is accepted.
    target.clvDeviceMsgBottomContainer = view;
    clvBottomContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeviceMsgToMuchTip = Utils.findRequiredViewAsType(source, 2131297827, "field 'tvDeviceMsgToMuchTip'", TextView.class);
    view = Utils.findRequiredView(source, 2131296424, "field 'btnDeviceMsgToMuchClose' and method 'onViewClicked'");
    target.btnDeviceMsgToMuchClose = Utils.castView(view, 2131296424, "field 'btnDeviceMsgToMuchClose'", ImageView.class);
    btnToMuchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297826, "field 'tvDeviceMsgSubscribeTip' and method 'onViewClicked'");
    target.tvDeviceMsgSubscribeTip = Utils.castView(view, 2131297826, "field 'tvDeviceMsgSubscribeTip'", TextView.class);
    tvSubscribeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296423, "field 'btnDeviceMsgSubscribe' and method 'onViewClicked'");
    target.btnDeviceMsgSubscribe = Utils.castView(view, 2131296423, "field 'btnDeviceMsgSubscribe'", ImageView.class);
    btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296421, "field 'btnDeviceMsgDeleteCancel' and method 'onViewClicked'");
    target.btnDeviceMsgDeleteCancel = Utils.castView(view, 2131296421, "field 'btnDeviceMsgDeleteCancel'", TextView.class);
    btnDeleteCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296422, "field 'btnDeviceMsgDeleteConfirm' and method 'onViewClicked'");
    target.btnDeviceMsgDeleteConfirm = Utils.castView(view, 2131296422, "field 'btnDeviceMsgDeleteConfirm'", TextView.class);
    btnDeleteConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vBtnCenterLine = Utils.findRequiredView(source, 2131298097, "field 'vBtnCenterLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the fields twice.
    DeviceMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; using these fields
    // after unbind would hit null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.vDeviceMsgTimeLine = null;
    target.clvDeviceMsgBottomContainer = null;
    target.tvDeviceMsgToMuchTip = null;
    target.btnDeviceMsgToMuchClose = null;
    target.tvDeviceMsgSubscribeTip = null;
    target.btnDeviceMsgSubscribe = null;
    target.btnDeviceMsgDeleteCancel = null;
    target.btnDeviceMsgDeleteConfirm = null;
    target.vBtnCenterLine = null;

    // The anonymous listeners captured the constructor's target parameter, not this.target, so
    // they still point at the activity until they are removed here.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    clvBottomContainerView.setOnClickListener(null);
    clvBottomContainerView = null;
    btnToMuchCloseView.setOnClickListener(null);
    btnToMuchCloseView = null;
    tvSubscribeTipView.setOnClickListener(null);
    tvSubscribeTipView = null;
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;
    btnDeleteCancelView.setOnClickListener(null);
    btnDeleteCancelView = null;
    btnDeleteConfirmView.setOnClickListener(null);
    btnDeleteConfirmView = null;
  }
}
