/*
 * Connects the views of the NameDeviceActivity layout to that activity's fields and click handler.
 * The constructor looks up each view in `source` by id and assigns the back image, title, icon,
 * name input and done button to the target's fields. It routes clicks from the back image, the
 * done button and six `view_hide_keyboard_*` views to the single `onViewClicked(View)` method.
 * `unbind()` reverses every step and can run only once per binding.
 */
package com.dj.victure.smart.mixipc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivizo.quickui.button.FButton;
import com.dj.victure.widget.InputFrameView;
import com.uuzuche.lib_zxing.R;

public class NameDeviceActivity_ViewBinding implements Unbinder {

    /**
     * Kept until `unbind()`; setting it to null marks the binding as cleared.
     */
    private NameDeviceActivity target;

    /**
     * Each clickable view is kept here so that `unbind()` can detach its listener later.
     */
    private View viewBtnDone;
    private View viewHideKeyboardA;
    private View viewHideKeyboardD;
    private View viewHideKeyboardF;
    private View viewHideKeyboardC;
    private View viewHideKeyboardB;
    private View viewHideKeyboardE;
    private View viewIvLeft;

    @UiThread
    public NameDeviceActivity_ViewBinding(NameDeviceActivity target, View source) {
        this.target = target;

        View view;
        // The local `view` is reused for every clickable lookup, so each result is stored in its
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener drops rapid repeat clicks before they reach the handler. Each
        // anonymous listener captures `target`, which is why `unbind()` must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click handler, so a typed lookup assigns them straight to the
        // target's fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", ImageView.class);
        target.ipvDeviceName = Utils.findRequiredViewAsType(source, R.id.ipv_device_name, "field 'ipvDeviceName'", InputFrameView.class);
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", FButton.class);
        viewBtnDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six `view_hide_keyboard_*` views (a through f) are bound only for clicks and have no
        // field on the target. `onViewClicked` must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.view_hide_keyboard_a, "method 'onViewClicked'");
        viewHideKeyboardA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_hide_keyboard_b, "method 'onViewClicked'");
        viewHideKeyboardB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_hide_keyboard_c, "method 'onViewClicked'");
        viewHideKeyboardC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_hide_keyboard_d, "method 'onViewClicked'");
        viewHideKeyboardD = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_hide_keyboard_e, "method 'onViewClicked'");
        viewHideKeyboardE = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_hide_keyboard_f, "method 'onViewClicked'");
        viewHideKeyboardF = view;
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
        // Copied to a local before the field is nulled, so the remaining lines can still clear the
        // activity's fields.
        NameDeviceActivity target = this.target;
        // Calling `unbind()` a second time throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivDeviceIcon = null;
        target.ipvDeviceName = null;
        target.btnDone = null;

        // Removing each listener drops the view's reference to the activity through the captured
        // `target`, so the views no longer hold it.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewBtnDone.setOnClickListener(null);
        viewBtnDone = null;
        viewHideKeyboardA.setOnClickListener(null);
        viewHideKeyboardA = null;
        viewHideKeyboardB.setOnClickListener(null);
        viewHideKeyboardB = null;
        viewHideKeyboardC.setOnClickListener(null);
        viewHideKeyboardC = null;
        viewHideKeyboardD.setOnClickListener(null);
        viewHideKeyboardD = null;
        viewHideKeyboardE.setOnClickListener(null);
        viewHideKeyboardE = null;
        viewHideKeyboardF.setOnClickListener(null);
        viewHideKeyboardF = null;
    }
}
