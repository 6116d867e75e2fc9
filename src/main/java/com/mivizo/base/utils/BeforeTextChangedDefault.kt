/*
 * A no-op beforeTextChanged callback that ignores the text and all offsets.
 */
package com.mivizo.base.utils

internal object BeforeTextChangedDefault : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(text: CharSequence?, start: Int, count: Int, after: Int) {
        // 默认空实现
    }
}
