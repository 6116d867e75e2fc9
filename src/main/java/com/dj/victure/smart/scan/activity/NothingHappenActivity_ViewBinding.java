/*
 * Binds six fields of NothingHappenActivity and routes clicks from three views to its
 * onViewClicked(View) handler, with unbind reversing both once. Two of the clickable views have no
 * activity field; the binding holds them only so their listeners can be removed later.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class NothingHappenActivity_ViewBinding implements Unbinder {
  private NothingHappenActivity target;

  private View ivLeftView;

  private View clickView1;

  private View clickView2;

  /**
   * Lookups run in order on the UI thread; a missing id or mismatched type throws and leaves the
   * earlier fields already assigned.
   */
  @UiThread
  public NothingHappenActivity_ViewBinding(final NothingHappenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    // container's id comes from a different R class than tvTitle's; the layout must still contain
    // both.
    target.container = Utils.findRequiredViewAsType(source, com.hjq.shape.R.id.container, "field 'container'", LinearLayout.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, 2131296929, "field 'ivDistance'", ImageView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, 2131297665, "field 'textView4'", TextView.class);
    // The description names only the method because this view is not stored on the activity;
    // clickView1 is its sole holder in the binding.
    view = Utils.findRequiredView(source, 2131296494, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296503, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NothingHappenActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.container = null;
    target.ivDistance = null;
    target.textView4 = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    // clickView1 and clickView2 are cleared too, because their listeners capture the activity from
    // the constructor parameter.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
  }
}
