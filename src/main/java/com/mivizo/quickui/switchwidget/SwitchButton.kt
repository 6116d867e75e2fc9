package com.mivizo.quickui.switchwidget

import android.content.Context
import android.util.AttributeSet

/**
 * The served switch (com.suke.widget) under the quick-UI name, with the toggle the label rows call.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.suke.widget.SwitchButton(context, attrs) {

    fun toggleChecked() = toggle()
}
