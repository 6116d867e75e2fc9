/*
 * Connects a DeviceAudioAndVideoActivity to the views under a layout root. The constructor looks
 * up each required view by its resource id in the R class of com.uuzuche.lib_zxing, casts it to
 * the field's type and stores it on the activity. Clicks on the back icon and on the two
 * night-vision text views all go to the activity's onViewClick. unbind clears every field and
 * listener and works only once, so the constructor must run before the activity reads its view
 * fields.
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

import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.widget.LabelSwTagItemView;
import com.suke.widget.SwitchButton;
import com.uuzuche.lib_zxing.R;

public class DeviceAudioAndVideoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; once it is null, the bindings count as cleared.
     */
    private DeviceAudioAndVideoActivity target;

    /**
     * Each view that has a click listener is kept here, so unbind can still detach the listener
     * after the activity's fields have been nulled.
     */
    private View viewIvLeft;
    private View viewTvNightVisionOff;
    private View viewTvNightVisionAuto;

    @UiThread
    public DeviceAudioAndVideoActivity_ViewBinding(final DeviceAudioAndVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source. The description string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // A DebouncingOnClickListener ignores further clicks until the current one has been
        // handled on the main thread, so a burst of taps reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.switchAudioRecord = Utils.findRequiredViewAsType(source, R.id.switch_audio_record, "field 'switchAudioRecord'", SwitchButton.class);
        target.switchRotateImg = Utils.findRequiredViewAsType(source, R.id.switch_rotate_img, "field 'switchRotateImg'", SwitchButton.class);
        target.switchDesktopWidget = Utils.findRequiredViewAsType(source, R.id.switch_desktop_widget, "field 'switchDesktopWidget'", SwitchButton.class);
        // Both night-vision views share the one handler, so onViewClick has to tell them apart by
        // the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_night_vision_off, "field 'tvNightVisionOff' and method 'onViewClick'");
        target.tvNightVisionOff = Utils.castView(view, R.id.tv_night_vision_off, "field 'tvNightVisionOff'", TextView.class);
        viewTvNightVisionOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_night_vision_auto, "field 'tvNightVisionAuto' and method 'onViewClick'");
        target.tvNightVisionAuto = Utils.castView(view, R.id.tv_night_vision_auto, "field 'tvNightVisionAuto'", TextView.class);
        viewTvNightVisionAuto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // containerAudioRecord is stored as a plain View, with no type cast.
        target.containerAudioRecord = Utils.findRequiredView(source, R.id.container_audio_record, "field 'containerAudioRecord'");
        target.livMotionTracking = Utils.findRequiredViewAsType(source, R.id.liv_motion_tracking, "field 'livMotionTracking'", LabelSwItemView.class);
        target.livNightVision = Utils.findRequiredViewAsType(source, R.id.liv_night_vision, "field 'livNightVision'", LabelSwItemView.class);
        target.livEnergyMode = Utils.findRequiredViewAsType(source, R.id.liv_energy_mode, "field 'livEnergyMode'", LabelSwTagItemView.class);
        target.livWaterMark = Utils.findRequiredViewAsType(source, R.id.liv_water_mark, "field 'livWaterMark'", LabelSwItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceAudioAndVideoActivity target = this.target;
        // A second unbind fails here instead of nulling fields on an activity that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.switchAudioRecord = null;
        target.switchRotateImg = null;
        target.switchDesktopWidget = null;
        target.tvNightVisionOff = null;
        target.tvNightVisionAuto = null;
        target.containerAudioRecord = null;
        target.livMotionTracking = null;
        target.livNightVision = null;
        target.livEnergyMode = null;
        target.livWaterMark = null;

        // Each listener captures the activity through the final constructor parameter, so removing
        // the listeners drops the views' references to it.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvNightVisionOff.setOnClickListener(null);
        viewTvNightVisionOff = null;
        viewTvNightVisionAuto.setOnClickListener(null);
        viewTvNightVisionAuto = null;
    }
}
