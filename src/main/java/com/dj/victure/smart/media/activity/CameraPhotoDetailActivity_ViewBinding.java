/*
 * Binds the photo detail activity's title bar, zoomable image and banner to its fields from a
 * given root view, and sends both title bar icon clicks to one handler. The constructor does all
 * the lookups, and unbind reverses them once by clearing the fields and detaching the listeners.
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
import com.github.chrisbanes.photoview.PhotoView;
import com.uuzuche.lib_zxing.R;

public class CameraPhotoDetailActivity_ViewBinding implements Unbinder {
  private CameraPhotoDetailActivity target;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public CameraPhotoDetailActivity_ViewBinding(final CameraPhotoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if source lacks this id, quoting the description string in the error; castView then
    // throws unless the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The left and right icons share onViewClicked, which receives the clicked view to tell them
    // apart; the debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pvCameraPhotoPreviewImage = Utils.findRequiredViewAsType(source, R.id.pvCameraPhotoPreviewImage, "field 'pvCameraPhotoPreviewImage'", PhotoView.class);
    target.cbCameraPhotoPreview = Utils.findRequiredViewAsType(source, R.id.cbCameraPhotoPreview, "field 'cbCameraPhotoPreview'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPhotoDetailActivity target = this.target;
    // Because target is set to null on the next line, a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.pvCameraPhotoPreviewImage = null;
    target.cbCameraPhotoPreview = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
