/*
 * Connects the time-zone screen's layout to its activity by fetching six views from source and
 * storing them in the activity's fields. Three of them, the left image, the copy_time text and the
 * save button, get debounced listeners that all call onViewClicked. The other three, the title,
 * show_time and sync_time_checkbox, are only assigned, so the activity reads or updates them
 * itself. unbind must follow the constructor exactly once and undoes both parts.
 */
package com.dj.victure.smart.router;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.uuzuche.lib_zxing.R;

public class RouterTimeZoneActivity_ViewBinding implements Unbinder {
  private RouterTimeZoneActivity target;

  private View ivLeftView;

  /**
   * Held alongside ivLeftView and btnSaveView only so that unbind can detach this view's listener.
   */
  private View copyTimeView;

  private View btnSaveView;

  @UiThread
  public RouterTimeZoneActivity_ViewBinding(final RouterTimeZoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.show_time = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'show_time'", TextView.class);
    // findRequiredView followed by castView is used here, instead of findRequiredViewAsType,
    // because the untyped view is also needed for the listener and for copyTimeView.
    view = Utils.findRequiredView(source, R.id.copy_time, "field 'copy_time' and method 'onViewClicked'");
    target.copy_time = Utils.castView(view, R.id.copy_time, "field 'copy_time'", TextView.class);
    copyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sync_time_checkbox = Utils.findRequiredViewAsType(source, R.id.sync_time_checkbox, "field 'sync_time_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    // The cast throws if the view at btn_save is not an FButton, and the message names 'btnSave'.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", FButton.class);
    btnSaveView = view;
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
    RouterTimeZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.show_time = null;
    target.copy_time = null;
    target.sync_time_checkbox = null;
    target.btnSave = null;

    // Listeners are cleared only on the three views that got one in the constructor; the other
    // fields need just the null assignments above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    copyTimeView.setOnClickListener(null);
    copyTimeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
