/*
 * Shows a title and up to three tappable options, with the chosen one highlighted, all driven by
 * the shared LabelTextUiConfig. A tap stores the index through configureState, which republishes
 * the config so renderConfigure recolors the options. The tap then passes the index to mListener.
 * Options whose text is null or empty are hidden.
 */
package com.mivizo.quickui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.mivizo.quickui.databinding.LayoutLabelTextSelectionBinding

class LabelTextSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseLabelTextView<LayoutLabelTextSelectionBinding>(context, attrs) {

    /**
     * Gets the tapped index, 0 to 2, once the state has been updated.
     */
    var mListener: ((Int) -> Unit)? = null


    override fun initView() {
        super.initView()
        binding = LayoutLabelTextSelectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Defaults are set in place; the first observe after setupConfigure draws them.
        uiState.value?.apply {
            selectedColor = SelectionDefaults.selectedColor
            selectionColor = SelectionDefaults.selectionColor
            selectedIndex = 0
        }

        binding?.selection1?.setOnClickListener { onFirstOptionClick()}
        binding?.selection2?.setOnClickListener { onSecondOptionClick() }
        binding?.selection3?.setOnClickListener { onThirdOptionClick() }

    }

    override fun renderConfigure(configure: LabelTextUiConfig?) {
        super.renderConfigure(configure)
        configure?.let { config ->
            binding?.let {
                it.title.text = config.title
                it.title.setTextColor(resources.getColor(config.titleColor))
                it.selection1.text = config.selection1
                it.selection2.text = config.selection2
                it.selection3.text = config.selection3


                it.selection1.visibility = if (config.selection1.isNullOrEmpty()) GONE else VISIBLE
                it.selection2.visibility = if (config.selection2.isNullOrEmpty()) GONE else VISIBLE
                it.selection3.visibility = if (config.selection3.isNullOrEmpty()) GONE else VISIBLE


                // All options get the normal color before the selected one is overwritten.
                it.selection1.setTextColor(ContextCompat.getColor(context, config.selectionColor))
                it.selection2.setTextColor(ContextCompat.getColor(context, config.selectionColor))
                it.selection3.setTextColor(ContextCompat.getColor(context, config.selectionColor))

                // selectedIndex 1 paints the second option in selectedColor and leaves the others
                // in selectionColor; any index outside 0 to 2 highlights none.
                when(config.selectedIndex) {
                    0 -> it.selection1.setTextColor(ContextCompat.getColor(context, config.selectedColor))
                    1 -> it.selection2.setTextColor(ContextCompat.getColor(context, config.selectedColor))
                    2 -> it.selection3.setTextColor(ContextCompat.getColor(context, config.selectedColor))
                }

                it.dividerLine.visibility = config.dividerVisibility

            }
        }




    }


    /**
     * Mutates the config in place and sets it again, so the observer redraws with the new index.
     */
    private fun refreshSelection(index: Int) {
        configureState {
            it?.apply { selectedIndex = index }
        }
    }

    /**
     * State is updated first and the listener is called second, so the row is already recolored
     * when mListener runs.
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


}
