/*
 * Shows a title and a detail text with a left icon, a right icon and a divider, all drawn from the
 * shared LabelTextUiConfig. initView inflates the layout and seeds defaults: both icons visible, a
 * gray right arrow and the divider hidden. renderConfigure then copies every field onto the views
 * each time the state is published.
 */
package com.mivizo.quickui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.mivizo.quickui.R
import com.mivizo.quickui.databinding.LayoutLabelTextDetailIconBinding

class LabelTextDetailIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseLabelTextView<LayoutLabelTextDetailIconBinding>(context, attrs) {

    override fun initView() {
        super.initView()
        binding = LayoutLabelTextDetailIconBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Edits the config in place without publishing it; no observer exists yet, so the first
        // observe delivers these defaults.
        uiState.value?.apply {
            dividerVisibility = GONE
            leftVisibility = VISIBLE
            rightIconRes = R.drawable.tools_right_arrow_gray
            rightVisibility = VISIBLE
        }
    }

    override fun renderConfigure(configure: LabelTextUiConfig?) {
        super.renderConfigure(configure)
        configure?.let { config ->
            binding?.let {
                it.titleText.text = config.title
                it.detailText.text = config.detail
                // titleColor and detailColor are color resource ids, resolved through the context.
                it.titleText.setTextColor(ContextCompat.getColor(context, config.titleColor))
                it.detailText.setTextColor(ContextCompat.getColor(context, config.detailColor))

                it.leftIcon.setImageResource(config.leftIconRes)
                it.leftIcon.visibility = config.leftVisibility

                it.rightIcon.setImageResource(config.rightIconRes)
                it.rightIcon.visibility = config.rightVisibility

                it.divider.visibility = config.dividerVisibility
                it.divider.visibility = config.dividerVisibility

            }
        }
    }

}
