package com.mivizo.quickui.superdialog

import android.os.Bundle
import com.ly.genjidialog.GenjiDialog
import com.ly.genjidialog.other.DialogOptions

/**
 * A GenjiDialog that lets its subclass adjust the options to the host's status bar (B0) before
 * it shows; the layout (v0) and the view binding (w0) come from the subclass.
 */
open class BaseActionSuperDialog : GenjiDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        B0(isStatusBarDarkMode(requireActivity()), dialogOptions)
    }

    open fun B0(isDarkMode: Boolean, dialogOptions: DialogOptions) {
    }
}
