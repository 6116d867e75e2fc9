/*
 * Fills the two view fields of ModelSelectVH from an item view and clears them again in unbind.
 * ModelSelectVH's constructor creates it through ButterKnife.bind. Both lookups throw if the item
 * layout lacks the view.
 */
package com.dj.victure.smart.scan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.victure.widget.FixTextIconView;

public class ModelSelectAdapter$ModelSelectVH_ViewBinding implements Unbinder {
    private ModelSelectAdapter.ModelSelectVH target;

    @UiThread
    public ModelSelectAdapter$ModelSelectVH_ViewBinding(ModelSelectAdapter.ModelSelectVH target, View source) {
        this.target = target;

        target.vModelSelectContainer = Utils.findRequiredView(source, 2131298130, "field 'vModelSelectContainer'");
        target.ftivModel = Utils.findRequiredViewAsType(source, 2131296772, "field 'ftivModel'", FixTextIconView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelSelectAdapter.ModelSelectVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes any later unbind call fail the null check above instead of nulling
        // fields twice.
        this.target = null;

        target.vModelSelectContainer = null;
        target.ftivModel = null;
    }
}
