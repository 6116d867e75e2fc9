/*
 * Shows a title, a detail text, a switch and a divider, and keeps the switch's checked state in
 * the shared LabelTextUiConfig. When the user toggles the switch, the new state is written
 * straight into the config and reported to mListener. renderConfigure moves the switch to match
 * config.checked whenever the two differ.
 */
package com.mivizo.quickui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.mivizo.quickui.databinding.LayoutLabelTextDetailSwitchBtnBinding

class LabelTextDetailSwitchBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseLabelTextView<LayoutLabelTextDetailSwitchBtnBinding>(context, attrs) {

    var mListener: ((Boolean) -> Unit)? = null

    override fun initView() {
        super.initView()
        binding = LayoutLabelTextDetailSwitchBtnBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Starts unchecked; set in place so the first observe delivers it.
        uiState.value?.apply {
            checked = false

        }

        // Keeps uiState.checked with the switch, so a later render does not flip it back.
        binding?.switchButton?.setOnCheckedChangeListener { button, checked ->
            uiState.value?.checked = checked
            // Runs after the config is mutated without publishing, so a user toggle triggers no
            // re-render.
            mListener?.invoke(checked)
        }
    }

    override fun renderConfigure(configure: LabelTextUiConfig?) {
        super.renderConfigure(configure)
        configure?.let { config ->
            binding?.let {
                it.titleText.text = config.title
                it.detailText.text = config.detail

                // The color fields are resource ids resolved through the context.
                it.titleText.setTextColor(ContextCompat.getColor(context, config.titleColor))
                it.detailText.setTextColor(ContextCompat.getColor(context, config.detailColor))

                // Flip the switch only when it differs from the configured state
                if (it.switchButton.isChecked != config.checked) it.switchButton.toggleChecked()



                it.divider.visibility = config.dividerVisibility

            }
        }
    }

}
