/*
 * Connects the FailHelpActivity's back icon, title and help RecyclerView to its fields, and
 * forwards clicks on the back icon to onViewClicked. unbind clears those fields and the back
 * icon's listener, and throws if the bindings were already cleared.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class FailHelpActivity_ViewBinding implements Unbinder {
  private FailHelpActivity target;

  private View viewIvLeft;

  @UiThread
  public FailHelpActivity_ViewBinding(final FailHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without ivLeft
    // fails here at bind time rather than at first use.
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
    target.rcvHelp = Utils.findRequiredViewAsType(source, R.id.rcvHelp, "field 'rcvHelp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rcvHelp = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
