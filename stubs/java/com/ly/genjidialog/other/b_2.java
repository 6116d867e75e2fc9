package com.ly.genjidialog.other;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for GenjiDialog's ViewHolder (library not served), under its shrunk name b_2:
 * b(id) finds a view of the dialog, c(id, listener) sets its click listener.
 */
public class b_2 {

    private final View convertView;

    public b_2(@NonNull View convertView) {
        this.convertView = convertView;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends View> T b(@IdRes int id) {
        return (T) convertView.findViewById(id);
    }

    public void c(@IdRes int id, @NonNull Function1<? super View, Unit> listener) {
        View view = convertView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener::invoke);
        }
    }
}
