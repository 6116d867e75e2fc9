/*
 * Binds the back image and title text of a RouterOfflineHelpActivity to its fields and sends
 * clicks on the image to onViewClicked. unbind reverses this once, clearing the fields and the
 * listener. After that, later calls throw.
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

import com.uuzuche.lib_zxing.R;

public class RouterOfflineHelpActivity_ViewBinding implements Unbinder {
  private RouterOfflineHelpActivity target;

  private View viewIvLeft;

  @UiThread
  public RouterOfflineHelpActivity_ViewBinding(RouterOfflineHelpActivity target, View source) {
    this.target = target;

    View view;
    // The view is found first and then cast, so one lookup serves both the field assignment and
    // the click listener.
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    this.viewIvLeft = view;
    // The debouncing listener drops taps that come too close together before they reach the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterOfflineHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;

    this.viewIvLeft.setOnClickListener(null);
    this.viewIvLeft = null;
  }
}
