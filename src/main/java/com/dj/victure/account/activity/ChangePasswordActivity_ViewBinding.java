/*
 * Uses Butter Knife helpers to look up the change-password screen's views under a given root and
 * store them in the fields of a ChangePasswordActivity. Taps on the left icon and on the confirm
 * button both go to the activity's onViewClicked. Every lookup is required, so the constructor
 * must run after the layout is inflated. unbind works once: it nulls the fields and detaches both
 * listeners, and a second call throws.
 */
package com.dj.victure.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.victure.widget.InputFrameView;
import com.uuzuche.lib_zxing.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and a null value here means the bindings are already
   * cleared.
   */
  private ChangePasswordActivity target;

  /**
   * Kept apart from target.ivLeft so unbind can still detach the listener after it has nulled that
   * field.
   */
  private View ivLeftView;

  private View btnConfirmView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    target.ipvOldPsd = Utils.findRequiredViewAsType(source, 2131296858, "field 'ipvOldPsd'", InputFrameView.class);
    target.ipvNewPsd = Utils.findRequiredViewAsType(source, 2131296857, "field 'ipvNewPsd'", InputFrameView.class);
    target.ipvConfirmPsd = Utils.findRequiredViewAsType(source, 2131296850, "field 'ipvConfirmPsd'", InputFrameView.class);
    view = Utils.findRequiredView(source, 2131296412, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, 2131296412, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    ChangePasswordActivity target = this.target;
    // Clearing target straight after this check makes any later unbind fail here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ipvOldPsd = null;
    target.ipvNewPsd = null;
    target.ipvConfirmPsd = null;
    target.btnConfirm = null;

    // Each listener captures target, so removing it stops these views from holding on to the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
