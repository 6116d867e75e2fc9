/*
 * Binds views from an inflated layout onto a ConnectToWiFiActivity's fields and routes clicks on
 * the back icon and the confirm button to the activity's single onViewClicked handler. The
 * constructor does all lookups at once, and unbind later clears those fields and both listeners,
 * so it can run only once per binding.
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

public class ConnectToWiFiActivity_ViewBinding implements Unbinder {
    private ConnectToWiFiActivity target;

    private View ivLeftView;
    private View otherClickView;

    @UiThread
    public ConnectToWiFiActivity_ViewBinding(final ConnectToWiFiActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent from source, and the quoted text names what failed
        // in that error.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");

        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);

        // The confirm button has no activity field, so this view reference is the only handle
        // unbind has for removing its listener.
        view = Utils.findRequiredView(source, R.id.btConfirm, "method 'onViewClicked'");
        otherClickView = view;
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
        ConnectToWiFiActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivLeft = null;
            target.tvTitle = null;
            target.ivRight = null;

            // Removing the listeners stops the views from keeping the anonymous classes, and
            // through them the activity, reachable after unbinding.
            ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;

            otherClickView.setOnClickListener(null);
            otherClickView = null;
        }
    }
}
