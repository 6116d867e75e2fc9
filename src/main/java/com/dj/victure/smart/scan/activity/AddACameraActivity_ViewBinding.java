/*
 * Binds AddACameraActivity's layout views to its fields and sends clicks from the back icon and
 * the done button to its onViewClicked method. The constructor finds each required view under the
 * given root view and casts it to the field's type. The two clickable views are also kept here so
 * that unbind can remove their listeners after it has cleared the activity's fields. Calling
 * unbind a second time throws, because the target reference is already null.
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

import com.dj.victure.widget.NEventFButton;
import com.dorbevo.widget.NEventTextView;
import com.uuzuche.lib_zxing.R;

public class AddACameraActivity_ViewBinding implements Unbinder {
  private AddACameraActivity target;

  /**
   * These hold the clickable views only so that unbind can detach their listeners once the
   * matching activity fields have been set to null.
   */
  private View viewIvLeft,viewBtnDone;

  @UiThread
  public AddACameraActivity_ViewBinding(final AddACameraActivity target, View source) {
    this.target = target;


      View view;
    // The description string goes into the error that the library raises when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Both listeners pass the clicked view to the same onViewClicked method, so the activity has
    // to branch on which view was clicked. The listeners are debounced, so rapid repeat taps are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvLightNoRight = Utils.findRequiredViewAsType(source, R.id.tvLightNoRight, "field 'tvLightNoRight'", NEventTextView.class);
    // This id comes from a different R class than the other ids, but the lookup still searches the
    // same source view.
    target.container = Utils.findRequiredViewAsType(source, com.hjq.shape.R.id.container, "field 'container'", LinearLayout.class);
    target.tvAddCameraTip1 = Utils.findRequiredViewAsType(source, R.id.tvAddCameraTip1, "field 'tvAddCameraTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", NEventFButton.class);
    viewBtnDone = view;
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
    AddACameraActivity target = this.target;
    // Setting target to null before clearing the fields makes a repeated unbind fail right away
    // instead of touching the released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivState = null;
    target.tvLightNoRight = null;
    target.container = null;
    target.tvAddCameraTip1 = null;
    target.btnDone = null;
    // Listeners are removed through the copies kept here, because the activity's own fields were
    // just cleared.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
