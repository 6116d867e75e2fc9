/*
 * Shows a title and an info text with a left icon, a right icon and a divider line, all from the
 * shared LabelTextUiConfig. initView seeds defaults in place before any observer exists.
 * renderConfigure then copies the title, info, colors, icons and visibilities onto the views for
 * each published config.
 */
package com.mivizo.quickui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.mivizo.quickui.R
import com.mivizo.quickui.databinding.LayoutLabelTextInfoIconBinding

class LabelTextInfoIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseLabelTextView<LayoutLabelTextInfoIconBinding>(context, attrs) {

    override fun initView() {
        super.initView()
        binding = LayoutLabelTextInfoIconBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        uiState.value?.apply {
            leftVisibility = VISIBLE
            dividerVisibility = GONE
            // The arrow is preset but hidden; a caller must set rightVisibility to VISIBLE through
            // configureState to show it.
            rightIconRes = R.drawable.tools_right_arrow_gray
            rightVisibility = GONE
        }
    }

    override fun renderConfigure(configure: LabelTextUiConfig?) {
        super.renderConfigure(configure)
        configure?.let { config ->
            binding?.let {
                it.title.text = config.title
                it.info.text = config.info
                it.title.setTextColor(ContextCompat.getColor(context, config.titleColor))
                // infoColor, like titleColor, is a color resource id resolved through the context.
                it.info.setTextColor(ContextCompat.getColor(context, config.infoColor))

                it.leftIcon.setImageResource(config.leftIconRes)
                it.leftIcon.visibility = config.leftVisibility

                it.rightIcon.setImageResource(config.rightIconRes)
                it.rightIcon.visibility = config.rightVisibility

                it.dividerLine.visibility = config.dividerVisibility

            }
        }



    }



}
