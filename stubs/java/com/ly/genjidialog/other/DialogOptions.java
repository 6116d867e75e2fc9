package com.ly.genjidialog.other;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ly.genjidialog.listener.ViewConvertListener;

/**
 * Stand-in for GenjiDialog's DialogOptions (library not served): the layout, the view convert
 * listener and the vertical offset that the shrunk setter f0 sets.
 */
public class DialogOptions {

    @LayoutRes
    private int layoutId;
    private ViewConvertListener convertListener;
    private int offsetY;

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    public ViewConvertListener getConvertListener() {
        return convertListener;
    }

    public void setConvertListener(@Nullable ViewConvertListener convertListener) {
        this.convertListener = convertListener;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void f0(int offsetY) {
        this.offsetY = offsetY;
    }
}
