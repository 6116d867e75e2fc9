/*
 * Connects a NoRedLightActivity to views found under a source view. The constructor stores six
 * views on the activity and sets debounced click listeners on three of them, all of which call
 * onViewClicked. ivLeft is the only view that is both a field and a click source. unbind must
 * follow once, to null the fields and detach each listener.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class NoRedLightActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private NoRedLightActivity target;

  private View ivLeftView;

  private View secondClickView;

  private View thirdClickView;

  @UiThread
  public NoRedLightActivity_ViewBinding(final NoRedLightActivity target, View source) {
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
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
    // ivBlueLight, ivReset and textView4 are display-only fields; no listener is attached to them.
    target.ivBlueLight = Utils.findRequiredViewAsType(source, 2131296892, "field 'ivBlueLight'", ImageView.class);
    target.ivReset = Utils.findRequiredViewAsType(source, 2131297011, "field 'ivReset'", ImageView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, 2131297665, "field 'textView4'", TextView.class);
    // The two views from here on exist only as click sources; onViewClicked must distinguish them
    // from ivLeft by the view it receives.
    view = Utils.findRequiredView(source, 2131296477, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296448, "method 'onViewClicked'");
    thirdClickView = view;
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
    NoRedLightActivity target = this.target;
    // Throws on a second call, so the caller has to unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivBlueLight = null;
    target.ivReset = null;
    target.textView4 = null;

    // The three kept views are detached in turn, which removes every listener holding the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
