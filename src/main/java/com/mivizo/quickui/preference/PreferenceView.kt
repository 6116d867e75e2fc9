package com.mivizo.quickui.preference

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mivizo.quickui.R
import com.mivizo.quickui.switchwidget.SwitchButton

/**
 * A settings row: icon, name, value, switch and arrow.
 */
class PreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val nameView = TextView(context)
    private val valueView = TextView(context)
    private val switchButton = SwitchButton(context)
    private val arrowView = ImageView(context)
    private var onSwitchListener: OnSwitchListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        nameView.setTextColor(ContextCompat.getColor(context, R.color.label_text_title_color))
        valueView.setTextColor(ContextCompat.getColor(context, R.color.label_text_detail_color))
        arrowView.setImageResource(R.drawable.tools_right_arrow_gray)
        iconView.visibility = GONE
        addView(iconView)
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView)
        addView(switchButton)
        addView(arrowView)
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onSwitchListener?.onChecked() else onSwitchListener?.onUnchecked()
        }
    }

    fun setPreferenceName(name: String?) {
        nameView.text = name
    }

    fun setPreferenceValue(value: String) {
        valueView.text = value
    }

    fun setPreferenceIcon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
        iconView.visibility = VISIBLE
    }

    fun setArrowVisible(visible: Boolean) {
        arrowView.visibility = if (visible) VISIBLE else GONE
    }

    fun setSwitchVisible(visible: Boolean) {
        switchButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setSwitchEnabled(enabled: Boolean) {
        switchButton.isEnabled = enabled
    }

    /**
     * "1" or "true" checks the switch; it does not report to the OnSwitchListener.
     */
    fun setSwitchValue(value: String) {
        switchButton.isChecked = value == "1" || value.toBoolean()
    }

    fun setValueVisible(visible: Boolean) {
        valueView.visibility = if (visible) VISIBLE else GONE
    }

    fun setOnSwitchListener(listener: OnSwitchListener) {
        onSwitchListener = listener
    }

    interface OnSwitchListener {
        fun onChecked()
        fun onUnchecked()
    }
}
