package com.mivizo.base.mvvm

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

class LiveDataKtObserve1<T>(
  private val dialogFragment: DialogFragment,
  private val activity: FragmentActivity,
) : Observer<Boolean> {
  override fun onChanged(t: Boolean) {
    toggleDialog(t)
  }

  private fun toggleDialog(visible: Boolean) {
    val target = dialogFragment
    val fm = activity.supportFragmentManager
    if (visible) {
      // Show only when not already added or showing; the dialog's toString() serves as the fragment tag.
      if (!target.isAdded && !(target.dialog?.isShowing == true && !target.isRemoving)) {
        target.showNow(fm, target.toString())
      }
    } else {
      // Dismiss only a dialog that is showing and not already being removed.
      if (target.dialog?.isShowing == true && !target.isRemoving) {
        target.dismiss()
      }
    }
  }
}
