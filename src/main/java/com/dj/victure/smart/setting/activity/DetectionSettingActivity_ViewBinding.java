/*
 * Binds a DetectionSettingActivity's views to its fields and sends clicks on the back image, the
 * motion-detection container and the sound-detection container to a single onClick method. That
 * method must tell the three apart by the clicked view. The constructor finds each view by id
 * under the given root view. It keeps the clickable views in private fields so that unbind can
 * later remove their listeners.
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

public class DetectionSettingActivity_ViewBinding implements Unbinder {
  private DetectionSettingActivity target;

  private View viewIvLeft;

  private View viewContainerMotionDetection;

  private View viewContainerSoundDetection;

  @UiThread
  public DetectionSettingActivity_ViewBinding(final DetectionSettingActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the layout lacks ivLeft.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The container is stored as a plain View, so no cast is needed and any view type with this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.containerMotionDetection, "field 'containerMotionDetection' and method 'onClick'");
    target.containerMotionDetection = view;
    viewContainerMotionDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.containerSoundDetection, "field 'containerSoundDetection' and method 'onClick'");
    target.containerSoundDetection = view;
    viewContainerSoundDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvMotionDetectionTitle is bound after the click wiring but gets no listener, so unbind only
    // nulls it.
    target.tvMotionDetectionTitle = Utils.findRequiredViewAsType(source, R.id.tvMotionDetectionTitle, "field 'tvMotionDetectionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionSettingActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.containerMotionDetection = null;
    target.containerSoundDetection = null;
    target.tvMotionDetectionTitle = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    // Each saved view drops its listener so it no longer keeps the cleared activity reachable.
    viewContainerMotionDetection.setOnClickListener(null);
    viewContainerMotionDetection = null;
    viewContainerSoundDetection.setOnClickListener(null);
    viewContainerSoundDetection = null;
  }
}
