/*
 * Binds the views of a connection-mode switching screen to fields of its activity and wires their
 * clicks back to the activity. The constructor looks up each view by id in a source view and
 * stores it on the target. It gives the left icon, right icon and next button a click listener.
 * unbind reverses this by clearing the target's fields and detaching the listeners, and it may run
 * only once per binding.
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

import com.mivizo.quickui.button.FButton;
import com.uuzuche.lib_zxing.R;

public class SwitchConnectionModeActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind uses null to mark that bindings were already cleared, so a
     * second unbind throws.
     */
    private SwitchConnectionModeActivity target;

    /**
     * The raw view is kept here so unbind can detach its listener after the target's field has
     * been nulled.
     */
    private View ivLeftView;

    private View ivRightView;

    private View btnSwitchConnectionNextView;

    @UiThread
    public SwitchConnectionModeActivity_ViewBinding(final SwitchConnectionModeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, using the description string in
        // its message.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener suppresses rapid repeated clicks so the handler is not run twice
        // for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share this one handler, which must tell them apart by
                // the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in a single step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSwitchConnectionModeTip_1 = Utils.findRequiredViewAsType(source, R.id.tvSwitchConnectionModeTip_1, "field 'tvSwitchConnectionModeTip_1'", TextView.class);
        target.tvSwitchConnectionModeTip_2 = Utils.findRequiredViewAsType(source, R.id.tvSwitchConnectionModeTip_2, "field 'tvSwitchConnectionModeTip_2'", TextView.class);
        target.ivSwitchConnectionModeIcon = Utils.findRequiredViewAsType(source, R.id.ivSwitchConnectionModeIcon, "field 'ivSwitchConnectionModeIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnSwitchConnectionNext, "field 'btnSwitchConnectionNext' and method 'onViewClicked'");
        target.btnSwitchConnectionNext = Utils.castView(view, R.id.btnSwitchConnectionNext, "field 'btnSwitchConnectionNext'", FButton.class);
        btnSwitchConnectionNextView = view;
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
        SwitchConnectionModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the teardown makes any later unbind call fail
        // fast.
        this.target = null;

        target.ivLeft = null;
        target.ivRight = null;
        target.tvTitle = null;
        target.tvSwitchConnectionModeTip_1 = null;
        target.tvSwitchConnectionModeTip_2 = null;
        target.ivSwitchConnectionModeIcon = null;
        target.btnSwitchConnectionNext = null;

        // Detaching the listeners stops the views from keeping the activity reachable through
        // these anonymous listeners.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        btnSwitchConnectionNextView.setOnClickListener(null);
        btnSwitchConnectionNextView = null;
    }
}
