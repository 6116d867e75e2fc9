/*
 * Binds the two corner images, title, tip text and swipe menu list of a
 * RouterParentalControlActivity to its fields. Clicks on the left and right images both go to
 * onViewClicked. This object keeps references to those two images so that unbind can remove their
 * listeners. unbind also nulls every bound field on the activity, and it may run only once.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RouterParentalControlActivity_ViewBinding implements Unbinder {
  private RouterParentalControlActivity target;

  private View viewIvLeft;

  private View viewIvRight;

  @UiThread
  public RouterParentalControlActivity_ViewBinding(RouterParentalControlActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    this.viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The right image is bound the same way as the left one, so onViewClicked has to check which
    // view was clicked.
    view = Utils.findRequiredView(source, 2131297012, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, 2131297012, "field 'ivRight'", ImageView.class);
    this.viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, 2131297688, "field 'tip'", TextView.class);
    // The list is looked up as SwipeMenuRecyclerView, so the layout must use that type at this id
    // or the lookup fails.
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, 2131297414, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterParentalControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest lets a repeated unbind call be detected by the null check
    // above.
    this.target = null;

    target.ivLeft = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.tip = null;
    target.swipeMenuRecyclerView = null;

    // Only the two images had listeners, so only they are detached here. The other fields just
    // lose their references.
    this.viewIvLeft.setOnClickListener(null);
    this.viewIvLeft = null;
    this.viewIvRight.setOnClickListener(null);
    this.viewIvRight = null;
  }
}
