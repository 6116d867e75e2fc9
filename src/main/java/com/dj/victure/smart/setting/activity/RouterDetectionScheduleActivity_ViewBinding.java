/*
 * Connects the schedule activity's view fields to views looked up in the given root view, and
 * sends clicks on the left and right header icons to the activity's onViewClick. unbind later
 * reverses this by clearing those fields and removing the listeners. The constructor must run
 * first. unbind works only once: it clears target, and a second call throws IllegalStateException.
 * leftView and rightView are kept only so that their listeners can be detached.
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

import com.suke.widget.SwitchButton;
import com.uuzuche.lib_zxing.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RouterDetectionScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity. It becomes null after unbind, and that null is how a
     * repeated call is detected.
     */
    private RouterDetectionScheduleActivity target;

    /**
     * Keeps the clickable view separately from the activity field, so its listener can still be
     * detached after the activity's fields are nulled.
     */
    private View leftView;
    private View rightView;

    @UiThread
    public RouterDetectionScheduleActivity_ViewBinding(final RouterDetectionScheduleActivity activity, View source) {
        this.target = activity;

        View view;
        // findRequiredView throws if the id is absent from source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClick'");
        activity.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        leftView = view;
        // The debouncing listener drops a click that follows another too closely. Both icons call
        // the same onViewClick, which must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClick(clicked);
            }
        });
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClick'");
        activity.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClick(clicked);
            }
        });
        activity.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.ivDeviceIcon, "field 'ivDeviceIcon'", ImageView.class);
        activity.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
        activity.btnDetectionScheduleOption = Utils.findRequiredViewAsType(source, R.id.btnDetectionScheduleOption, "field 'btnDetectionScheduleOption'", TextView.class);
        activity.rcvDetectionSchedule = Utils.findRequiredViewAsType(source, R.id.rcvDetectionSchedule, "field 'rcvDetectionSchedule'", SwipeMenuRecyclerView.class);
        activity.tvDetectionScheduleTip = Utils.findRequiredViewAsType(source, R.id.tvDetectionScheduleTip, "field 'tvDetectionScheduleTip'", TextView.class);
        // This one is bound as a plain View, with no cast to a narrower type.
        activity.layout_router_time = Utils.findRequiredView(source, R.id.layout_router_time, "field 'layout_router_time'");
        activity.btnRouterScheduleSwitch = Utils.findRequiredViewAsType(source, R.id.btnRouterScheduleSwitch, "field 'btnRouterScheduleSwitch'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final RouterDetectionScheduleActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that a second unbind fails the null check above.
            this.target = null;

            activity.ivLeft = null;
            activity.tvTitle = null;
            activity.ivRight = null;
            activity.ivDeviceIcon = null;
            activity.tvDeviceName = null;
            activity.btnDetectionScheduleOption = null;
            activity.rcvDetectionSchedule = null;
            activity.tvDetectionScheduleTip = null;
            activity.layout_router_time = null;
            activity.btnRouterScheduleSwitch = null;

            // Removing the listeners drops the anonymous objects that still reference the
            // activity.
            this.leftView.setOnClickListener(null);
            this.leftView = null;
            this.rightView.setOnClickListener(null);
            this.rightView = null;
        }
    }
}
