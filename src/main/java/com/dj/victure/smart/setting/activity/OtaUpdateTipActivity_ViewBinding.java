/*
 * Binds the OTA tip screen's ivLeft and tvTitle views into an OtaUpdateTipActivity and sends
 * debounced ivLeft clicks to onViewClicked. unbind may run once; it clears both fields and takes
 * the listener off the view saved in ivLeftView.
 */
package com.dj.victure.smart.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uuzuche.lib_zxing.R;

public class OtaUpdateTipActivity_ViewBinding implements Unbinder {
  private OtaUpdateTipActivity target;

  private View ivLeftView;

  @UiThread
  public OtaUpdateTipActivity_ViewBinding(final OtaUpdateTipActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no ivLeft, and castView then throws if that view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtaUpdateTipActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
