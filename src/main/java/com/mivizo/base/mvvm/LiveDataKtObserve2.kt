/*
 * Observer that mirrors a Boolean stream onto a DialogFragment: true shows it through the host
 * fragment's parentFragmentManager, and false dismisses it.
 */
package com.mivizo.base.mvvm

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

class LiveDataKtObserve2<T>(
  private val dialogFragment: DialogFragment,
  private val fragment: Fragment,
) : Observer<Boolean> {
  override fun onChanged(t: Boolean) {
    toggleDialog(t)
  }

  private fun toggleDialog(visible: Boolean) {
    val target = dialogFragment
    val fm = fragment.parentFragmentManager
    if (visible) {
      // Show only when not already added or showing; the dialog's toString() serves as the tag.
      if (!target.isAdded && !(target.dialog?.isShowing == true && !target.isRemoving)) {
        target.showNow(fm, target.toString())
      }
    } else {
      // Dismisses only a dialog that is showing and not already being removed, so repeated false
      // values are ignored.
      if (target.dialog?.isShowing == true && !target.isRemoving) {
        target.dismiss()
      }
    }
  }
}
