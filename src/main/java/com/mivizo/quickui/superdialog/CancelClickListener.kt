/*
 * Runs the cancel callback and then dismisses the dialog; a null callback throws before dismissal.
 */
package com.mivizo.quickui.superdialog

import android.view.View
import com.ly.genjidialog.GenjiDialog

internal class CancelClickListener(private val cancel: (() -> Unit)?, private val dialog: GenjiDialog) :
    (View) -> Unit {

    override fun invoke(it: View) {
        cancel!!()
        dialog.dismissAllowingStateLoss()
    }
}
