/*
 * Binds the home/away screen's title bar, tip text and switch to views in a source hierarchy, and
 * sends clicks on both arrow icons to the activity's onViewClick. The constructor does every
 * lookup eagerly, and unbind() clears them in one pass. A second unbind() throws.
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

/**
 * Holds the activity and the two clickable views only so unbind() can undo the constructor's work.
 */
public class HomeAwayActivity_ViewBinding implements Unbinder {
    private HomeAwayActivity target;

    private View viewIvLeft;
    private View viewIvRight;

    @UiThread
    public HomeAwayActivity_ViewBinding(final HomeAwayActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing and the cast throws on a non-ImageView, so layout
        // mismatches surface at bind time.
        view = Utils.findRequiredView(source, 2131296962, "field 'ivLeft' and method 'onViewClick'");
        target.ivLeft = Utils.castView(view, 2131296962, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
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
        target.tvHomeAwayTip = Utils.findRequiredViewAsType(source, 2131297878, "field 'tvHomeAwayTip'", TextView.class);
        // Only the switch view is bound here; no change listener is attached, so any reaction to
        // toggling is set up outside this binding.
        target.sbHomeAwaySwitch = Utils.findRequiredViewAsType(source, 2131297476, "field 'sbHomeAwaySwitch'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAwayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvHomeAwayTip = null;
        target.sbHomeAwaySwitch = null;

        // Listeners are detached through the saved views rather than target's fields, because
        // those fields were nulled just above.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
