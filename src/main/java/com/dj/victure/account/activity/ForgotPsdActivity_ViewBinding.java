/*
 * Binds the forgot-password screen's title, account input, done button and container into a
 * ForgotPsdActivity. Clicks on the done button and on one other, unstored view go to the
 * activity's onViewClicked. Every lookup is required, so construction must follow layout
 * inflation. unbind nulls the four fields and detaches both listeners, and it throws if called
 * again.
 */
package com.dj.victure.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.victure.widget.InputFrameView;
import com.uuzuche.lib_zxing.R;

public class ForgotPsdActivity_ViewBinding implements Unbinder {
  private ForgotPsdActivity target;

  private View btnDoneView;

  private View backView;

  @UiThread
  public ForgotPsdActivity_ViewBinding(ForgotPsdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ipvAccount = Utils.findRequiredViewAsType(source, 2131296846, "field 'ipvAccount'", InputFrameView.class);
    // The view is found once, then cast into the field and given the listener, so target.btnDone
    // and btnDoneView are the same object.
    view = Utils.findRequiredView(source, 2131296428, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, 2131296428, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetPsdContainer = Utils.findRequiredViewAsType(source, 2131296767, "field 'forgetPsdContainer'", ConstraintLayout.class);
    // This view is bound only for its click, and no field on the target receives it.
    view = Utils.findRequiredView(source, 2131296962, "method 'onViewClicked'");
    backView = view;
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
    ForgotPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are reset, so a repeated unbind throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.ipvAccount = null;
    target.btnDone = null;
    target.forgetPsdContainer = null;

    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
