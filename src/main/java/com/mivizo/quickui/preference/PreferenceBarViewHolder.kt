package com.mivizo.quickui.preference

import android.text.TextUtils
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView

class PreferenceBarViewHolder<Event: PreferenceActionListener>(
    private val preferenceBar: PreferenceBar,
    private val onSettingFuncEventClick: Event?
):RecyclerView.ViewHolder(preferenceBar) {

    private val context = itemView.context

    fun bind(preferenceItem: PreferenceBean) {
        val title = preferenceItem.name
        preferenceBar.setPreferenceName(title)

        val preferenceId = preferenceItem.value
        val preferenceParams = preferenceItem.params
        // The value is both the bar's label and its progress, so it must be a decimal integer
        // string.
        if (!TextUtils.isEmpty(preferenceId)) {
            preferenceBar.setDegree(preferenceId!!)
            preferenceBar.getSeekBar().progress = Integer.parseInt(preferenceId)
        }
        if (preferenceItem.iconDrawable != null) preferenceBar.setPreferenceIcon(preferenceItem.iconDrawable!!)
        // An empty or null value keeps the bar's current progress instead of being parsed.
        val bound = if (TextUtils.isEmpty(preferenceId)) preferenceBar.getSeekBar().progress else Integer.parseInt(preferenceId!!)
        var process = bound
        // The listener is replaced on every bind, so a recycled holder reports for the item it was
        // last bound to.
        preferenceBar.setSeekBarChange(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar,progress: Int,fromUser: Boolean) {
                process = progress
                preferenceBar.setProgress(progress)
                preferenceBar.setDegree(progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The listener reports only when the touch is released. It passes the original
                // value (the bound progress when the value is empty) and the final progress together.
                onSettingFuncEventClick?.onProgressChanged(
                    absoluteAdapterPosition,
                    bound,
                    preferenceItem,
                    process,
                    preferenceBar
                )
            }
        })
    }

}
