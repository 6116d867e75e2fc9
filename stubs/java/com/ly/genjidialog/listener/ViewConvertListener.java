package com.ly.genjidialog.listener;

import androidx.annotation.NonNull;

import com.ly.genjidialog.GenjiDialog;
import com.ly.genjidialog.other.b_2;

/**
 * Stand-in for GenjiDialog's ViewConvertListener (library not served): p is the shrunk name of
 * the hook that binds the dialog's views.
 */
public abstract class ViewConvertListener {

    public abstract void p(@NonNull b_2 holder, @NonNull GenjiDialog dialog);
}
