/*
 * Wires a ModifyCameraPasswordActivity to the views in its layout, in the style of ButterKnife's
 * generated bindings. The constructor looks up each view by id in the source view and stores it in
 * the activity's fields. Three views also get a click listener that forwards to the activity's
 * single onViewClicked method. unbind reverses all of this, and may be called only once per
 * binding.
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

public class ModifyCameraPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the binding as already released.
     */
    private ModifyCameraPasswordActivity target;

    /**
     * These three views are kept only so unbind can detach the click listeners it set on them.
     */
    private View ivLeftView;
    private View tvRightView;
    private View btnConfirmView;

    @UiThread
    public ModifyCameraPasswordActivity_ViewBinding(final ModifyCameraPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The anonymous listener captures the final target, so it keeps the activity reachable
        // until unbind removes it. All three clickable views share onViewClicked, which must tell
        // them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // findRequiredViewAsType finds and casts in one step. No listener is set because this view
        // is not clickable here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tvModifyCameraPasswordSSID = Utils.findRequiredViewAsType(source,R.id.tvModifyCameraPasswordSSID,"field 'tvModifyCameraPasswordSSID'",TextView.class);
        target.tvModifyCameraPasswordDefaultPw = Utils.findRequiredViewAsType(source,R.id.tvModifyCameraPasswordDefaultPw,"field 'tvModifyCameraPasswordDefaultPw'",TextView.class);
        target.ipvModifyCameraPasswordNewPw = Utils.findRequiredViewAsType(source,R.id.ipvModifyCameraPasswordNewPw,"field 'ipvModifyCameraPasswordNewPw'",InputFrameView.class);
        target.ipvModifyCameraPasswordConfirmPw = Utils.findRequiredViewAsType(source,R.id.ipvModifyCameraPasswordConfirmPw,"field 'ipvModifyCameraPasswordConfirmPw'",InputFrameView.class);

        view = Utils.findRequiredView(source,R.id.btnModifyCameraPasswordConfirm,"field 'btnModifyCameraPasswordConfirm' and method 'onViewClicked'");
        target.btnModifyCameraPasswordConfirm = Utils.castView(view,R.id.btnModifyCameraPasswordConfirm,"field 'btnModifyCameraPasswordConfirm'",FButton.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ModifyCameraPasswordActivity target = this.target;
        // A second unbind call fails here instead of silently dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvModifyCameraPasswordSSID=null;
        target.tvModifyCameraPasswordDefaultPw=null;
        target.ipvModifyCameraPasswordNewPw=null;
        target.ipvModifyCameraPasswordConfirmPw=null;
        target.btnModifyCameraPasswordConfirm=null;
        // Removing the listeners drops their captured reference to the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
