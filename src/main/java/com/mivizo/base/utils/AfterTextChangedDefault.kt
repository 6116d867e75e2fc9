/*
 * Do-nothing afterTextChanged callback that ignores whatever editable text arrives.
 */
package com.mivizo.base.utils

import android.text.Editable

internal object AfterTextChangedDefault : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        // 默认空实现
    }
}
