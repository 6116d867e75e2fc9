/*
 * Fills the container view and the product TextView of ProductSelectVH from an item view. unbind
 * nulls both fields and makes any repeat call throw. Each lookup fails with an exception if the
 * item layout lacks the view.
 */
package com.dj.victure.smart.scan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductSelectAdapter$ProductSelectVH_ViewBinding implements Unbinder {
    private ProductSelectAdapter.ProductSelectVH target;

    @UiThread
    public ProductSelectAdapter$ProductSelectVH_ViewBinding(ProductSelectAdapter.ProductSelectVH target, View source) {
        this.target = target;

        target.vProductSelectContainer = Utils.findRequiredView(source, 2131298140, "field 'vProductSelectContainer'");
        target.btnProduct = Utils.findRequiredViewAsType(source, 2131296468, "field 'btnProduct'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSelectAdapter.ProductSelectVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this the null check above rejects any later unbind call.
        this.target = null;

        target.vProductSelectContainer = null;
        target.btnProduct = null;
    }
}
