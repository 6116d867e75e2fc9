/*
 * Binds the preset point screen's views into a PresetPointActivity: the back arrow, the title, a
 * DorbevoMediaPlayer, a direction-control image with four gesture-arrow images, a preview
 * background, the add button and its tip, a container view and a RecyclerView list. Only ivLeft
 * and ivPresetPointAdd get click listeners, and both forward debounced clicks to
 * target.onViewClicked. Each lookup is required, so a missing id or a mismatched type fails in the
 * constructor. unbind clears all thirteen fields and may be called only once.
 */
package com.dj.victure.smart.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbevo.sdk.media.DorbevoMediaPlayer;
import com.uuzuche.lib_zxing.R;

public class PresetPointActivity_ViewBinding implements Unbinder {
  private PresetPointActivity target;

  /**
   * Held apart from target's field because unbind nulls the target fields first and still needs
   * this view to remove its listener.
   */
  private View ivLeftView;

  private View ivPresetPointAddView;

  @UiThread
  public PresetPointActivity_ViewBinding(final PresetPointActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debounce applies across all debounced listeners, so a tap on ivPresetPointAdd that lands
    // before the main thread has handled a back tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The layout view with id player must be a DorbevoMediaPlayer for this binding to match.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", DorbevoMediaPlayer.class);
    target.ivDirectionControlBg = Utils.findRequiredViewAsType(source, R.id.ivDirectionControlBg, "field 'ivDirectionControlBg'", ImageView.class);
    target.ivGestureLeftArrow = Utils.findRequiredViewAsType(source, R.id.ivGestureLeftArrow, "field 'ivGestureLeftArrow'", ImageView.class);
    target.ivGestureTopArrow = Utils.findRequiredViewAsType(source, R.id.ivGestureTopArrow, "field 'ivGestureTopArrow'", ImageView.class);
    target.ivGestureRightArrow = Utils.findRequiredViewAsType(source, R.id.ivGestureRightArrow, "field 'ivGestureRightArrow'", ImageView.class);
    target.ivGestureBottomArrow = Utils.findRequiredViewAsType(source, R.id.ivGestureBottomArrow, "field 'ivGestureBottomArrow'", ImageView.class);
    target.ivPresetPointPreviewBg = Utils.findRequiredViewAsType(source, R.id.ivPresetPointPreviewBg, "field 'ivPresetPointPreviewBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivPresetPointAdd, "field 'ivPresetPointAdd' and method 'onViewClicked'");
    target.ivPresetPointAdd = Utils.castView(view, R.id.ivPresetPointAdd, "field 'ivPresetPointAdd'", ImageView.class);
    ivPresetPointAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPresetPointAddTip = Utils.findRequiredViewAsType(source, R.id.tvPresetPointAddTip, "field 'tvPresetPointAddTip'", TextView.class);
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.vPresetPointContainer = Utils.findRequiredView(source, R.id.vPresetPointContainer, "field 'vPresetPointContainer'");
    // Fails if the view with id rvPresetPointList is not a RecyclerView.
    target.rvPresetPointList = Utils.findRequiredViewAsType(source, R.id.rvPresetPointList, "field 'rvPresetPointList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetPointActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling it here first makes any later unbind throw.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.player = null;
    target.ivDirectionControlBg = null;
    target.ivGestureLeftArrow = null;
    target.ivGestureTopArrow = null;
    target.ivGestureRightArrow = null;
    target.ivGestureBottomArrow = null;
    target.ivPresetPointPreviewBg = null;
    target.ivPresetPointAdd = null;
    target.tvPresetPointAddTip = null;
    target.vPresetPointContainer = null;
    target.rvPresetPointList = null;

    // Listeners are removed last, through the saved views, since target's fields are already null
    // by this point.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivPresetPointAddView.setOnClickListener(null);
    ivPresetPointAddView = null;
  }
}
