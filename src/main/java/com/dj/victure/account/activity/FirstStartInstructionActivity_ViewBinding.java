/*
 * Binds the privacy text view into a FirstStartInstructionActivity and sends clicks on two more
 * views to its onViewClicked. Those two views have no fields on the activity. Their references are
 * kept only here so that unbind can detach their listeners, and a second unbind throws.
 */
package com.dj.victure.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstStartInstructionActivity_ViewBinding implements Unbinder {
  private FirstStartInstructionActivity target;

  private View firstClickView;

  private View secondClickView;

  @UiThread
  public FirstStartInstructionActivity_ViewBinding(FirstStartInstructionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPrivacy = Utils.findRequiredViewAsType(source, 2131297972, "field 'tvPrivacy'", TextView.class);
    // Only a method is bound to this id, so the view is neither cast nor stored on the target,
    // though a missing view still throws.
    view = Utils.findRequiredView(source, 2131296466, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296467, "method 'onViewClicked'");
    secondClickView = view;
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
    FirstStartInstructionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacy = null;

    // Both listeners are removed before the references are dropped, which breaks the link from the
    // views back to the activity.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
