/*
 * Connects the light-guide screen's layout to its activity. The constructor finds each required
 * view in the given root view and stores it in the activity's fields. It sends clicks on four
 * views to the activity's single onViewClicked handler. unbind must follow the constructor and
 * runs only once: it clears those fields, removes every click listener and drops the held views,
 * so nothing here keeps the activity reachable.
 */
package com.dj.victure.smart.lpipc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class LpCameraIncorrectLightActivity_ViewBinding implements Unbinder {
  private LpCameraIncorrectLightActivity target;
  /**
   * The click-bound views are held here as well as in the activity. This lets unbind detach
   * listeners even from btnBack and the two action labels, which the activity never stores.
   */
  private View ivLeftView;
  private View secondButton;
  private View thirdButton;
  private View fourthButton;

  @UiThread
  public LpCameraIncorrectLightActivity_ViewBinding(LpCameraIncorrectLightActivity target,
      View view) {
    this.target = target;
    // ivLeft is both a field and a click source, so it is looked up once as a plain View and then
    // cast. If the id is missing, the lookup throws instead of returning null.
    View view1 = Utils.findRequiredView(view, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view1,
        R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view1;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap reaches onViewClicked once. The handler tells the four sources apart by the
    // view it receives.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.onViewClicked(view2);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGuideTipOne = Utils.findRequiredViewAsType(view, R.id.tv_guide_tip_one, "field 'tvGuideTipOne'", TextView.class);
    target.tvGuideTipTwo = Utils.findRequiredViewAsType(view, R.id.tv_guide_tip_two, "field 'tvGuideTipTwo'", TextView.class);
    target.ivDeviceIconLpPro = Utils.findRequiredViewAsType(view, R.id.ivDeviceIconLpPro, "field 'ivDeviceIconLpPro'", ImageView.class);
    target.ivDeviceIconOne = Utils.findRequiredViewAsType(view, R.id.ivDeviceIconOne, "field 'ivDeviceIconOne'", ImageView.class);
    target.ivDeviceIconTwo = Utils.findRequiredViewAsType(view, R.id.ivDeviceIconTwo, "field 'ivDeviceIconTwo'", ImageView.class);
    // btnBack has no activity field; it is reachable only through secondButton.
    View view2 = Utils.findRequiredView(view, R.id.btnBack, "method 'onViewClicked'");
    secondButton = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view3) {
        target.onViewClicked(view3);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.tv_action_one, "method 'onViewClicked'");
    thirdButton = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view4) {
        target.onViewClicked(view4);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.tv_action_two, "method 'onViewClicked'");
    fourthButton = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view5) {
        target.onViewClicked(view5);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LpCameraIncorrectLightActivity target = this.target;
    // A second unbind call fails here because target is cleared on the next line, before any other
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvGuideTipOne = null;
    target.tvGuideTipTwo = null;
    target.ivDeviceIconLpPro = null;
    target.ivDeviceIconOne = null;
    target.ivDeviceIconTwo = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // the views no longer hold it after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    secondButton.setOnClickListener(null);
    secondButton = null;
    thirdButton.setOnClickListener(null);
    thirdButton = null;
    fourthButton.setOnClickListener(null);
    fourthButton = null;
  }
}
