/*
 * Wires three dialog buttons to caller-supplied actions: each button id gets a wrapper that runs
 * the matching callback and then dismisses the dialog. The callback properties are read when the
 * wrappers are built, so they must be set before binding.
 */
package com.mivizo.quickui.superdialog

import com.mivizo.quickui.R
import com.google.android.material.button.MaterialButton
import com.ly.genjidialog.GenjiDialog
import com.ly.genjidialog.listener.ViewConvertListener
import com.ly.genjidialog.other.b_2

class AvatarSelectConvertListener : ViewConvertListener() {

    override fun p(holder: b_2, dialog: GenjiDialog) {
        val selectBtn: MaterialButton? = holder.b(R.id.select_photo)
        val takePhotoBtn: MaterialButton? = holder.b(R.id.take_photo)
        val cancelBtn: MaterialButton? = holder.b(R.id.cancel)
        // A button missing from the layout aborts the binding
        if (takePhotoBtn == null) {
            throw NullPointerException()
        }
        if (selectBtn == null) {
            throw NullPointerException()
        }
        if (cancelBtn == null) {
            throw NullPointerException()
        }
        // Each wrapper keeps the callback value it is given here, so assigning a property
        // afterwards does not reach this dialog's buttons.
        holder.c(R.id.cancel, CancelClickListener(cancelCallback, dialog))
        holder.c(R.id.select_photo, SelectPhotoClickListener(selectPhotoCallback, dialog))
        holder.c(R.id.take_photo, TakePhotoClickListener(takePhotoCallback, dialog))
    }

    var takePhotoCallback: (() -> Unit)? = null
    var selectPhotoCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
}
