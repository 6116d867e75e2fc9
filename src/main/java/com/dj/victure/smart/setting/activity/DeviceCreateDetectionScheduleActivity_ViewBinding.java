/*
 * Connects a DeviceCreateDetectionScheduleActivity to the views under a layout root, using the
 * same pattern. The constructor resolves each required view by id, assigns it to an activity field
 * and sends clicks on the left and right icons to onViewClick. These views include four WheelView
 * fields, a SelectWeekView and several labels. unbind nulls all of them and detaches both
 * listeners, and it may be called only once.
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

import com.contrarywind.view.WheelView;
import com.dj.victure.widget.SelectWeekView;
import com.uuzuche.lib_zxing.R;

public class DeviceCreateDetectionScheduleActivity_ViewBinding implements Unbinder {
    private DeviceCreateDetectionScheduleActivity target;

    private View viewIvLeft;
    /**
     * Kept only so that unbind can remove its click listener.
     */
    private View viewIvRight;

    @UiThread
    public DeviceCreateDetectionScheduleActivity_ViewBinding(final DeviceCreateDetectionScheduleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // ivRight is resolved with findRequiredView plus castView, not findRequiredViewAsType,
        // because the raw view is also needed to attach the listener and is stored in viewIvRight.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        // Both icons route to the same onViewClick, which gets the clicked view and must use it to
        // tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // findRequiredViewAsType throws if the id is missing or the view is not a WheelView. A
        // mismatched layout therefore fails at bind time, not later as a null or a wrong cast.
        target.wheelCsFromStartHour = Utils.findRequiredViewAsType(source, R.id.wheel_cs_from_start_hour, "field 'wheelCsFromStartHour'", WheelView.class);
        target.wheelCsFromStartMinutes = Utils.findRequiredViewAsType(source, R.id.wheel_cs_from_start_minutes, "field 'wheelCsFromStartMinutes'", WheelView.class);
        target.wheelCsToStartHour = Utils.findRequiredViewAsType(source, R.id.wheel_cs_to_start_hour, "field 'wheelCsToStartHour'", WheelView.class);
        target.wheelCsToStartMinutes = Utils.findRequiredViewAsType(source, R.id.wheel_cs_to_start_minutes, "field 'wheelCsToStartMinutes'", WheelView.class);
        target.swvCreateSchedule = Utils.findRequiredViewAsType(source, R.id.swv_create_schedule, "field 'swvCreateSchedule'", SelectWeekView.class);
        target.tvFromLabel = Utils.findRequiredViewAsType(source, R.id.tv_from_label, "field 'tvFromLabel'", TextView.class);
        target.tvToLabel = Utils.findRequiredViewAsType(source, R.id.tv_to_label, "field 'tvToLabel'", TextView.class);
        target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
        target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceCreateDetectionScheduleActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.wheelCsFromStartHour = null;
        target.wheelCsFromStartMinutes = null;
        target.wheelCsToStartHour = null;
        target.wheelCsToStartMinutes = null;
        target.swvCreateSchedule = null;
        target.tvFromLabel = null;
        target.tvToLabel = null;
        target.tvDay1 = null;
        target.tvDay2 = null;

        // Without detaching these listeners, the icon views would keep the activity reachable
        // after unbind.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
