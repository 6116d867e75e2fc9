/*
 * Binds the views of a connection-mode screen onto a ConnectionModeActivity's fields, including a
 * RecyclerView and a top tip label. Only the back icon gets a click listener. unbind nulls every
 * bound field and detaches that listener, and it throws if run a second time.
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

import com.uuzuche.lib_zxing.R;

public class ConnectionModeActivity_ViewBinding implements Unbinder {
    private ConnectionModeActivity target;

    private View ivLeftView;

    @UiThread
    public ConnectionModeActivity_ViewBinding(final ConnectionModeActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched first and then cast separately, because the same reference is needed
        // both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");

        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Rapid repeated taps on the back icon reach onViewClicked only once, because the listener
        // debounces them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Each typed lookup throws if the id is missing or the view has a different class, so a
        // layout mismatch fails here rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rcvConnectionMode = Utils.findRequiredViewAsType(source, R.id.rcvConnectionMode, "field 'rcvConnectionMode'", RecyclerView.class);
        target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tvTopTip, "field 'tvTopTip'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        ConnectionModeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivLeft = null;
            target.tvTitle = null;
            target.rcvConnectionMode = null;
            target.tvTopTip = null;

            // Only the back icon had a listener attached, so it is the only one detached here.
            ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;
        }
    }
}
