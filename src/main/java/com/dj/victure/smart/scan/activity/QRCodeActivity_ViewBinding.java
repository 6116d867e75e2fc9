/*
 * Binds four views of QRCodeActivity to its fields and routes clicks on ivLeft to a no-argument
 * onViewClicked(); unbind clears the fields and that listener and may succeed once.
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

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  private View ivLeftView;

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    // ivQRCode is bound before ivLeft, so a failed ivLeft lookup leaves it already set.
    target.ivQRCode = Utils.findRequiredViewAsType(source, 2131297007, "field 'ivQRCode'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no argument; ivLeft is the only view routed to it, so there is nothing
        // to tell apart.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQRCode = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;

    // Removing the listener releases the activity reference it captured from the constructor
    // parameter.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
