/*
 * Shows a title, a detail text and up to four tappable options, with the chosen option drawn in a
 * highlight color. A tap stores the new selectedIndex through configureState, which republishes
 * the config so renderConfigure recolors the options. The tap then reports the index to mListener.
 * Option texts that are null or empty hide that option.
 */
package com.mivizo.quickui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.mivizo.quickui.databinding.LayoutLabelTextDetailSelectionBinding

class LabelTextDetailSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseLabelTextView<LayoutLabelTextDetailSelectionBinding>(context, attrs) {

    /**
     * Receives the tapped option's index, 0 to 3, after the state has been updated.
     */
    var mListener: ((Int) -> Unit)? = null


    override fun initView() {
        super.initView()
        binding = LayoutLabelTextDetailSelectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Seeds the highlight colors and selects the first option in place; these reach the views
        // on the first observe.
        uiState.value?.apply {
            selectedColor = SelectionDefaults.selectedColor
            selectionColor = SelectionDefaults.selectionColor
            selectedIndex = 0
        }

        binding?.selection1?.setOnClickListener { onFirstOptionClick() }
        binding?.selection2?.setOnClickListener { onSecondOptionClick() }
        binding?.selection3?.setOnClickListener { onThirdOptionClick() }
        binding?.selection4?.setOnClickListener { onFourthOptionClick() }

    }

    override fun renderConfigure(configure: LabelTextUiConfig?) {
        super.renderConfigure(configure)
        configure?.let { config ->
            binding?.let {
                it.titleText.text = config.title
                it.detailText.text = config.detail
                it.titleText.setTextColor(ContextCompat.getColor(context, config.titleColor))
                it.detailText.setTextColor(ContextCompat.getColor(context, config.detailColor))
                it.selection1.text = config.selection1
                it.selection2.text = config.selection2
                it.selection3.text = config.selection3
                it.selection4.text = config.selection4

                // A null or empty label hides its option, so a row with fewer than four choices
                // needs no layout change.
                it.selection1.visibility = if (config.selection1.isNullOrEmpty()) GONE else VISIBLE
                it.selection2.visibility = if (config.selection2.isNullOrEmpty()) GONE else VISIBLE
                it.selection3.visibility = if (config.selection3.isNullOrEmpty()) GONE else VISIBLE
                it.selection4.visibility = if (config.selection4.isNullOrEmpty()) GONE else VISIBLE


                // Every option is reset to the normal color first, so only the selected one keeps
                // the highlight.
                it.selection1.setTextColor(ContextCompat.getColor(context, config.selectionColor))
                it.selection2.setTextColor(ContextCompat.getColor(context, config.selectionColor))
                it.selection3.setTextColor(ContextCompat.getColor(context, config.selectionColor))
                it.selection4.setTextColor(ContextCompat.getColor(context, config.selectionColor))

                // For example, selectedIndex 2 leaves options 1, 2 and 4 in selectionColor and
                // paints the third in selectedColor; an index outside 0 to 3 highlights none.
                when(config.selectedIndex) {
                    0 -> it.selection1.setTextColor(ContextCompat.getColor(context, config.selectedColor))
                    1 -> it.selection2.setTextColor(ContextCompat.getColor(context, config.selectedColor))
                    2 -> it.selection3.setTextColor(ContextCompat.getColor(context, config.selectedColor))
                    3 -> it.selection4.setTextColor(ContextCompat.getColor(context, config.selectedColor))
                }

                it.divider.visibility = config.dividerVisibility

            }
        }
    }


    /**
     * Mutates the current config and republishes the same object; LiveData still notifies its
     * observer, which redraws the colors.
     */
    private fun refreshSelection(index: Int) {
        configureState {
            it?.apply { selectedIndex = index }
        }
    }

    /**
     * Updates state before calling mListener, so an active observer has already redrawn the row
     * when the listener runs.
     */
    private fun onFirstOptionClick() {
        refreshSelection(0)
        mListener?.invoke(0)
    }

    private fun onSecondOptionClick() {
        refreshSelection(1)
        mListener?.invoke(1)
    }

    private fun onThirdOptionClick() {

        refreshSelection(2)
        mListener?.invoke(2)
    }

    private fun onFourthOptionClick() {
        refreshSelection(3)
        mListener?.invoke(3)
    }



}
