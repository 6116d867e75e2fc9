/*
 * Wires the views of a WiFiQRCodeActivity layout into the activity's fields and sends clicks from
 * five of them to the activity's onViewClicked, and unbind undoes all of it. The constructor looks
 * up each view under the given source root and casts it to the field's type. ButterKnife's
 * findRequiredView throws if a view is absent, so the layout must contain every one of them. The
 * five clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind is meant to run once, after construction.
 */
package com.dj.victure.smart.scan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.uuzuche.lib_zxing.R;

public class WiFiQRCodeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private WiFiQRCodeActivity target;

    /**
     * Clickable views are held here apart from the activity fields, so unbind can still reach them
     * after those fields are nulled.
     */
    private View viewIvLeft;

    private View viewContainerQRCode;

    private View viewIvBigQRCode;

    private View viewBtnDone;

    private View viewTvNothing;

    @UiThread
    public WiFiQRCodeActivity_ViewBinding(final WiFiQRCodeActivity target, View source) {
        this.target = target;

        View ivLeftView = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(ivLeftView, 2131296962, "field 'ivLeft'", ImageView.class);
        viewIvLeft = ivLeftView;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before an earlier click
        // has been handled, so a quick double tap gives one onViewClicked call.
        ivLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share this one handler, and onViewClicked tells them
                // apart by the view it is passed.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step; it is used for views
        // that need no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, 2131297012, "field 'ivRight'", ImageView.class);
        target.ivQRCode = Utils.findRequiredViewAsType(source, 2131297007, "field 'ivQRCode'", ImageView.class);
        View containerQRCodeView = Utils.findRequiredView(source, 2131296616, "field 'containerQRCode' and method 'onViewClicked'");
        target.containerQRCode = Utils.castView(containerQRCodeView, 2131296616, "field 'containerQRCode'", FrameLayout.class);
        viewContainerQRCode = containerQRCodeView;
        containerQRCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCnr1 = Utils.findRequiredViewAsType(source, 2131296906, "field 'ivCnr1'", ImageView.class);
        target.ivCnr2 = Utils.findRequiredViewAsType(source, 2131296907, "field 'ivCnr2'", ImageView.class);
        target.ivCnr3 = Utils.findRequiredViewAsType(source, 2131296908, "field 'ivCnr3'", ImageView.class);
        target.ivCnr4 = Utils.findRequiredViewAsType(source, 2131296909, "field 'ivCnr4'", ImageView.class);
        View ivBigQRCodeView = Utils.findRequiredView(source, 2131296891, "field 'ivBigQRCode' and method 'onViewClicked'");
        target.ivBigQRCode = Utils.castView(ivBigQRCodeView, 2131296891, "field 'ivBigQRCode'", ImageView.class);
        viewIvBigQRCode = ivBigQRCodeView;
        ivBigQRCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnDoneView = Utils.findRequiredView(source, 2131296428, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(btnDoneView, 2131296428, "field 'btnDone'", FButton.class);
        viewBtnDone = btnDoneView;
        btnDoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvNothingView = Utils.findRequiredView(source, 2131297940, "field 'tvNothing' and method 'onViewClicked'");
        target.tvNothing = Utils.castView(tvNothingView, 2131297940, "field 'tvNothing'", TextView.class);
        viewTvNothing = tvNothingView;
        tvNothingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, com.hjq.shape.R.id.container, "field 'container'", LinearLayout.class);
        target.tvWifiQrTopTip = Utils.findRequiredViewAsType(source, 2131297732, "field 'tvWifiQrTopTip'", TextView.class);
        target.tvWifiQrSubTip = Utils.findRequiredViewAsType(source, 2131297733, "field 'tvWifiQrSubTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WiFiQRCodeActivity target = this.target;
        // A repeated unbind throws here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer keeps the activity reachable,
        // even if a later step fails.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.ivQRCode = null;
        target.containerQRCode = null;
        target.ivCnr1 = null;
        target.ivCnr2 = null;
        target.ivCnr3 = null;
        target.ivCnr4 = null;
        target.ivBigQRCode = null;
        target.btnDone = null;
        target.tvNothing = null;
        target.container = null;
        target.tvWifiQrTopTip = null;
        target.tvWifiQrSubTip = null;

        // Listeners are removed through the saved views, because the matching activity fields were
        // just set to null above.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewContainerQRCode.setOnClickListener(null);
        viewContainerQRCode = null;
        viewIvBigQRCode.setOnClickListener(null);
        viewIvBigQRCode = null;
        viewBtnDone.setOnClickListener(null);
        viewBtnDone = null;
        viewTvNothing.setOnClickListener(null);
        viewTvNothing = null;
    }
}
