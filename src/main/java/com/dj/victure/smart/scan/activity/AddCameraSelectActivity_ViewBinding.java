/*
 * Binds AddCameraSelectActivity's views, including a banner and a RecyclerView, to its fields, and
 * sends clicks from the back icon, the home-page text and the done button to onViewClicked. The
 * done button has no field on the activity. It is looked up only to attach its listener, so its
 * description names just the method. unbind clears five fields, then removes three listeners, and
 * it throws if it is called again.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.uuzuche.lib_zxing.R;

public class AddCameraSelectActivity_ViewBinding implements Unbinder {
  private AddCameraSelectActivity target;

  /**
   * Each clickable view needs a reference here. btnDone has no activity field, so this is the only
   * way unbind can reach it.
   */
  private View viewIvLeft,viewTvGoToHomePage,viewBtnDone;

  @UiThread
  public AddCameraSelectActivity_ViewBinding(final AddCameraSelectActivity target, View source) {
    this.target = target;


      View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The banner and the RecyclerView are bound as plain fields with no click wiring here.
    target.cbSelectDevices = Utils.findRequiredViewAsType(source, R.id.cbSelectDevices, "field 'cbSelectDevices'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.tvGoToHomePage, "field 'tvGoToHomePage' and method 'onViewClicked'");
    target.tvGoToHomePage = Utils.castView(view, R.id.tvGoToHomePage, "field 'tvGoToHomePage'", TextView.class);
    viewTvGoToHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvProductSelect = Utils.findRequiredViewAsType(source, R.id.rvProductSelect, "field 'rvProductSelect'", RecyclerView.class);
    // There is no castView step, because nothing on the activity stores this button.
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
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
    AddCameraSelectActivity target = this.target;
    // This guard makes a repeated unbind fail right away instead of clearing an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.cbSelectDevices = null;
    target.tvGoToHomePage = null;
    target.rvProductSelect = null;
    // All three listeners are removed here, including btnDone's, which can only be reached through
    // viewBtnDone.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvGoToHomePage.setOnClickListener(null);
    viewTvGoToHomePage = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
