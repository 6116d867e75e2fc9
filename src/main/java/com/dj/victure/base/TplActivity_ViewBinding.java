/*
 * Wires TplActivity's views. The constructor looks up the required ivLeft view, casts it, and
 * attaches a debounced click listener that forwards to onViewClicked, then finds tvTitle. The
 * unbind method reverses this: it clears the target's view fields and detaches the listener. Only
 * one unbind is allowed per binding.
 */
package com.dj.victure.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class TplActivity_ViewBinding implements Unbinder {
  private TplActivity target;

  private View sourceView;

  @UiThread
  public TplActivity_ViewBinding(final TplActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.dj.victure.R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, com.dj.victure.R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can remove the click listener from the same view.
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TplActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
