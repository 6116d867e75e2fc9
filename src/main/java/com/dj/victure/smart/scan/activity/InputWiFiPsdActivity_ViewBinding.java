/*
 * Binds InputWiFiPsdActivity's header views, done button, container, SSID and password input
 * frames and tip text to its fields. Clicks on the back icon and the done button go to
 * onViewClicked. Only those two views get listeners, so only they are tracked for unbind. unbind
 * nulls all eight fields and detaches both listeners; it works once and throws on any later call.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.victure.widget.InputFrameView;
import com.dj.victure.widget.NEventFButton;
import com.uuzuche.lib_zxing.R;

public class InputWiFiPsdActivity_ViewBinding implements Unbinder {
  private InputWiFiPsdActivity target;

  private View viewIvLeft;

  private View viewBtnDone;

  @UiThread
  public InputWiFiPsdActivity_ViewBinding(final InputWiFiPsdActivity target, View source) {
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
    // ivRight is bound as a plain field with no click handler, unlike ivLeft.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    // The done button here is cast to NEventFButton, not the FButton used by the device-id screen.
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", NEventFButton.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining four views are plain fields. findRequiredViewAsType both finds and casts each
    // one, and fails with the quoted field name if either step fails.
    target.clInputWifiPsdContainer = Utils.findRequiredViewAsType(source, R.id.clInputWifiPsdContainer, "field 'clInputWifiPsdContainer'", ConstraintLayout.class);
    target.ipvSsid = Utils.findRequiredViewAsType(source, R.id.ipvSsid, "field 'ipvSsid'", InputFrameView.class);
    target.ipvPsd = Utils.findRequiredViewAsType(source, R.id.ipvPsd, "field 'ipvPsd'", InputFrameView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputWiFiPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btnDone = null;
    target.clInputWifiPsdContainer = null;
    target.ipvSsid = null;
    target.ipvPsd = null;
    target.tvTip = null;

    // The listeners are removed after the activity's fields are nulled. This order works because
    // the private references below still hold the two views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
