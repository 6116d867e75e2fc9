/*
 * A no-op onTextChanged callback ignoring the text and its change range.
 */
package com.mivizo.base.utils

internal object OnTextChangedDefault : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        // 默认空实现
    }
}
