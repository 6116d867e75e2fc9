/*
 * Looks up the holder's label text view and line view inside the given item view and stores them
 * in the holder's fields, then clears those fields on unbind. A second unbind throws, because the
 * holder reference is already null by then.
 */
package com.dj.victure.smart.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceTypeAdapter$DeviceTypeViewHolder_ViewBinding implements Unbinder {
    private DeviceTypeAdapter.DeviceTypeViewHolder target;

    @UiThread
    public DeviceTypeAdapter$DeviceTypeViewHolder_ViewBinding(DeviceTypeAdapter.DeviceTypeViewHolder target, View source) {
        this.target = target;
        target.deviceType = Utils.findRequiredViewAsType(source, 2131296692, "field 'deviceType'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, 2131298195, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceTypeAdapter.DeviceTypeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the reference before the fields is what makes any repeated unbind hit the
            // exception above.
            this.target = null;
            target.deviceType = null;
            target.viewLine = null;
        }
    }
}
