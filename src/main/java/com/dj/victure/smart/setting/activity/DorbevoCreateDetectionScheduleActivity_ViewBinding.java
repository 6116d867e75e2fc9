/*
 * Wires the detection-schedule screen's fields to views found in a source view hierarchy, and
 * sends clicks on both arrow icons to the activity's single onViewClick handler. The constructor
 * does every lookup and listener registration at once. unbind() is then called once to detach
 * them. Until then, the binding holds the activity through target and through the anonymous
 * listeners.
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

/**
 * Attaches DorbevoCreateDetectionScheduleActivity's views and arrow click handlers from the source
 * view; unbind() reverses every assignment made here.
 */
public class DorbevoCreateDetectionScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(), which uses a null value here to detect
     * a second call.
     */
    private DorbevoCreateDetectionScheduleActivity target;

    /**
     * Kept apart from target.ivLeft so unbind() can still reach the arrow view and detach its
     * listener after the activity's field has been cleared.
     */
    private View viewIvLeft;
    private View viewIvRight;

    @UiThread
    public DorbevoCreateDetectionScheduleActivity_ViewBinding(final DorbevoCreateDetectionScheduleActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException if the id is absent from source, and the
        // cast throws if the view has another type. A layout missing any of these views therefore
        // fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClick'");
        target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // Both arrows share onViewClick, so the activity must tell them apart by the view passed
        // in. The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131297012, "field 'ivRight' and method 'onViewClick'");
        target.ivRight = Utils.castView(view, 2131297012, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.wheelCsFromStartHour = Utils.findRequiredViewAsType(source, 2131298217, "field 'wheelCsFromStartHour'", WheelView.class);
        target.wheelCsFromStartMinutes = Utils.findRequiredViewAsType(source, 2131298218, "field 'wheelCsFromStartMinutes'", WheelView.class);
        target.wheelCsToStartHour = Utils.findRequiredViewAsType(source, 2131298219, "field 'wheelCsToStartHour'", WheelView.class);
        target.wheelCsToStartMinutes = Utils.findRequiredViewAsType(source, 2131298220, "field 'wheelCsToStartMinutes'", WheelView.class);
        target.swvCreateSchedule = Utils.findRequiredViewAsType(source, 2131297621, "field 'swvCreateSchedule'", SelectWeekView.class);
        target.tvFromLabel = Utils.findRequiredViewAsType(source, 2131297858, "field 'tvFromLabel'", TextView.class);
        target.tvToLabel = Utils.findRequiredViewAsType(source, 2131298040, "field 'tvToLabel'", TextView.class);
        target.tvDay1 = Utils.findRequiredViewAsType(source, 2131297796, "field 'tvDay1'", TextView.class);
        target.tvDay2 = Utils.findRequiredViewAsType(source, 2131297797, "field 'tvDay2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes a second call throw before it touches the
        // already-nulled listener views.
        DorbevoCreateDetectionScheduleActivity target = this.target;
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

        // Each anonymous listener captures the activity, so removing them stops the views from
        // keeping it reachable.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
