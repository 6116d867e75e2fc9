/*
 * Observer that shows the Dialog on true and dismisses it on false, acting only when its state
 * would change; a null dialog is ignored.
 */
package com.mivizo.base.mvvm

import android.app.Dialog
import androidx.lifecycle.Observer

class LiveDataKtObserve3<T>(
  private val dialog: Dialog?,
) : Observer<Boolean> {
  override fun onChanged(t: Boolean) {
    toggleLoading(t)
  }

  private fun toggleLoading(isLoading: Boolean) {
    if (isLoading) {
      if (!(dialog?.isShowing == true)) {
        dialog?.show()
      }
    } else {
      if (dialog?.isShowing == true) {
        dialog?.dismiss()
      }
    }
  }
}
