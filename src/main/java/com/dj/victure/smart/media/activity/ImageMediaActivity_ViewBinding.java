/*
 * Binds the image media activity's title bar and image banner to its fields from a given root
 * view, and routes both title bar icon clicks to onViewClick. The lookups happen in the
 * constructor, and unbind undoes them exactly once.
 */
package com.dj.victure.smart.media.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.uuzuche.lib_zxing.R;

public class ImageMediaActivity_ViewBinding implements Unbinder {
  private ImageMediaActivity target;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public ImageMediaActivity_ViewBinding(final ImageMediaActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted description names the field
    // in the error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The listener captures target and passes the clicked view, which is how onViewClick tells
    // left from right; clicks repeated in quick succession are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.cbPreviewImage = Utils.findRequiredViewAsType(source, R.id.cbPreviewImage, "field 'cbPreviewImage'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMediaActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.cbPreviewImage = null;

    // Detaching the listeners drops the views' references to the activity, which they held through
    // the captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
