/*
 * Keeps a row's settings in one observable LabelTextUiConfig and redraws the row whenever that
 * value is published. Subclasses inflate their layout and seed defaults in initView, and nothing
 * renders until setupConfigure attaches an observer.
 */
package com.mivizo.quickui.label

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

open class BaseLabelTextView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    var binding: T?= null
    /**
     * Declared above the init block so it already exists when initView runs from the constructor.
     */
    var uiState = MutableLiveData(LabelTextUiConfig())

    init {
        initView()
    }

    fun configureState(block: (LabelTextUiConfig?) -> LabelTextUiConfig?) {
        uiState.value = block(uiState.value)
    }

    fun setupConfigure(owner: LifecycleOwner) {
        uiState.observe(owner) {
            renderConfigure(it)
        }
    }

    open fun initView() {

    }

    open fun renderConfigure(configure: LabelTextUiConfig?) {

    }

}
