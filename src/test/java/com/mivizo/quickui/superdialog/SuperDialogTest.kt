/*
 * Shows two dialogs through the activity's support fragment manager under Robolectric and checks
 * their state after layout. The tips dialog is shown while the window has the light-status-bar
 * flag, and it is expected to move its window down by exactly the status-bar height. The avatar
 * dialog is a GenjiDialog whose layout and convert listener are set before show. A tap on its
 * select-photo entry must call only the matching callback and then dismiss the dialog.
 */
package com.mivizo.quickui.superdialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.ly.genjidialog.GenjiDialog
import com.mivizo.quickui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuperDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * show commits the fragment asynchronously, so the main looper is drained before views or
     * window attributes are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tipsDialogInDarkModeMovesBelowStatusBar() {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val dialog = TipsDialog()
        dialog.iconResId = R.drawable.tools_right_arrow_gray
        dialog.show(activity.supportFragmentManager, "tips")
        idle()

        assertTrue(dialog.requireView().findViewById<View>(R.id.btn_action) is AppCompatButton)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.img_text_left)!!.visibility)
        val offset = getStatusBarHeight(activity)
        assertTrue(offset > 0)
        // The window's y attribute equals the status-bar height, which places the dialog just
        // below the bar.
        assertEquals(offset, dialog.dialog!!.window!!.attributes.y)
    }

    @Test
    fun avatarDialogSelectPhoto() {
        val chosen = mutableListOf<String>()
        val listener = AvatarSelectConvertListener()
        listener.selectPhotoCallback = { chosen.add("select") }
        listener.takePhotoCallback = { chosen.add("take") }
        listener.cancelCallback = { chosen.add("cancel") }
        val dialog = GenjiDialog()
        dialog.dialogOptions.layoutId = R.layout.avatar_select_dilaog
        dialog.dialogOptions.convertListener = listener
        dialog.show(activity.supportFragmentManager, "avatar")
        idle()

        dialog.requireView().findViewById<View>(R.id.select_photo)!!.performClick()
        idle()
        assertEquals(listOf("select"), chosen)
        // isAdded is false, so the same click also dismissed the dialog.
        assertFalse(dialog.isAdded)
    }
}
