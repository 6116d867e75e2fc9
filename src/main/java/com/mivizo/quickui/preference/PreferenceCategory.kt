package com.mivizo.quickui.preference

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class PreferenceCategory @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setCateGoryName(name: String?) {
        text = name
    }
}
