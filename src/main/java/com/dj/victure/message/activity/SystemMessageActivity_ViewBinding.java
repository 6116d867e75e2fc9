/*
 * Binds a system-message activity's header views, list and refresh layout to its fields, attaches
 * the same onViewClicked handler to its two clickable header images, and clears all of it in
 * unbind. Only the clickable views are also kept privately, because unbind needs them to detach
 * their listeners. Construction happens on the UI thread, and unbind may run only once.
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

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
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
    target.swipeTarget = Utils.findRequiredViewAsType(source, 2131297605, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, 2131297599, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Unlike the clickable header images, this view and the list views are bound without
    // listeners, so unbind only nulls them on the activity.
    target.vSystemMsgTimeLine = Utils.findRequiredView(source, 2131298150, "field 'vSystemMsgTimeLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    // A null target means unbind already ran; the guard turns a repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.vSystemMsgTimeLine = null;

    // Removing the listeners matters because they hold the activity through the captured
    // constructor parameter.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
