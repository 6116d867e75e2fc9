/*
 * Shows a single title with a left icon, a right icon and a bottom divider line, all taken from
 * the shared LabelTextUiConfig. initView inflates the layout and seeds defaults in place: both
 * icons visible, a gray right arrow and the divider hidden. Each published config then rewrites
 * every view in renderConfigure.
 */
package com.mivizo.quickui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.mivizo.quickui.R
import com.mivizo.quickui.databinding.LayoutLabelTextIconBinding

class LabelTextIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseLabelTextView<LayoutLabelTextIconBinding>(context, attrs) {


    override fun initView() {
        super.initView()
        binding = LayoutLabelTextIconBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        uiState.value?.apply {
            rightIconRes = R.drawable.tools_right_arrow_gray
            rightVisibility = VISIBLE
            leftVisibility = VISIBLE
            dividerVisibility = GONE
        }


    }


    override fun renderConfigure(configure: LabelTextUiConfig?) {
        super.renderConfigure(configure)

        configure?.let { config ->
            binding?.let {
                it.title.text = config.title
                it.title.setTextColor(ContextCompat.getColor(context, config.titleColor))

                // leftIconRes gets no default in this view, so it comes from the config as built
                // or from the caller.
                it.leftIcon.setImageResource(config.leftIconRes)
                it.leftIcon.visibility = config.leftVisibility

                it.rightIcon.setImageResource(config.rightIconRes)
                it.rightIcon.visibility = config.rightVisibility

                it.dividerLine.visibility = config.dividerVisibility

            }
        }



    }


}
