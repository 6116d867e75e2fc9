/*
 * Binds the views of a RouterNotOnlineActivity to its fields and sends clicks on three views to
 * its single onViewClicked method. The constructor looks up each view in the source hierarchy and
 * assigns it to the activity. The three clickable views are also kept in this object's fields so
 * that unbind can detach their listeners. unbind may run once; it clears both the activity's view
 * fields and those listeners.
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
import com.uuzuche.lib_zxing.R;

public class RouterNotOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null target means the bindings were already cleared.
   */
  private RouterNotOnlineActivity target;

  private View viewIvLeft;

  private View viewBtnTestagain;

  /**
   * This view has a click handler but no field on the activity, so this reference exists only to
   * remove its listener in unbind.
   */
  private View clickOnlyView;

  @UiThread
  public RouterNotOnlineActivity_ViewBinding(RouterNotOnlineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // text names the field and method in that error.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    this.viewIvLeft = view;
    // All three listeners call the same onViewClicked, which must tell the views apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296510, "field 'btn_testagain' and method 'onViewClicked'");
    target.btn_testagain = Utils.castView(view, 2131296510, "field 'btn_testagain'", FButton.class);
    this.viewBtnTestagain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTips4 = Utils.findRequiredViewAsType(source, 2131298038, "field 'tvTips4'", TextView.class);
    view = Utils.findRequiredView(source, 2131298059, "method 'onViewClicked'");
    this.clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterNotOnlineActivity target = this.target;
    // A second call to unbind throws here instead of touching already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.btn_testagain = null;
    target.tvTips4 = null;

    this.viewIvLeft.setOnClickListener(null);
    this.viewIvLeft = null;
    this.viewBtnTestagain.setOnClickListener(null);
    this.viewBtnTestagain = null;
    this.clickOnlyView.setOnClickListener(null);
    this.clickOnlyView = null;
  }
}
