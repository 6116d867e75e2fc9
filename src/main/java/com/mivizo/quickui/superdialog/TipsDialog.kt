/*
 * Dialog built on BaseActionSuperDialog using layout tips_dilaog, holding an action button and an
 * optional left icon. When the dark-mode flag is true, B0 passes the status bar height to
 * dialogOptions.f0. w0 looks up the views after the base class has run and then applies iconResId.
 */
package com.mivizo.quickui.superdialog

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.mivizo.quickui.R
import com.ly.genjidialog.other.DialogOptions
import com.ly.genjidialog.other.b_2

class TipsDialog : BaseActionSuperDialog() {

    private var actionButton: AppCompatButton? = null
    private var leftImageView: ImageView? = null
    /**
     * Must be set before w0 runs; later changes are not applied to an icon already shown.
     */
    var iconResId: Int? = null
    private val handler = Handler(Looper.getMainLooper())

    companion object {}

    override fun B0(isDarkMode: Boolean, dialogOptions: DialogOptions) {
        // status bar
        Log.i("isDarkMode","---------isDarkMode:${isDarkMode}")
        if (isDarkMode) {
            var statusHeight = getStatusBarHeight(requireContext())
            dialogOptions.f0(statusHeight)
        }
    }


    override fun v0(): Int = R.layout.tips_dilaog


    override fun w0(viewHolder: b_2) {
        super.w0(viewHolder)
        actionButton = viewHolder.b(R.id.btn_action) as AppCompatButton?
        leftImageView = viewHolder.b(R.id.img_text_left) as ImageView?

        leftImageView?.let {
            val resId = iconResId
            // With no id, the image view keeps the visibility set in its layout.
            if (resId != null) {
                it.setImageResource(resId)
                it.visibility = android.view.View.VISIBLE
            }
        }
    }


}
