/*
 * Binds one PreferenceBean to a PreferenceView row in a RecyclerView and forwards the row's taps,
 * long presses and switch toggles to a PreferenceActionListener. bind copies the name, value, icon
 * and enabled state onto the view, then picks the widget layout from itemUIType. Each callback
 * reads absoluteAdapterPosition when the event fires, so it reports the row's current position
 * rather than the one it had when bound.
 */
package com.mivizo.quickui.preference

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivizo.quickui.click

class PreferenceViewViewHolder<in Event : PreferenceActionListener>(
    private val preferenceView: PreferenceView,
    private val onSettingFuncEventClick: Event
) : RecyclerView.ViewHolder(preferenceView) {
    private val context: Context = itemView.context

    /**
     * Called for each bind; the handlers it installs close over this preferenceItem and its
     * params.
     */
    fun bind(preferenceItem: PreferenceBean) {
        preferenceView.setPreferenceName(preferenceItem.name)

        val value = preferenceItem.value
        // A null value skips the setter, leaving the view's current value text unchanged.
        value?.let {
            preferenceView.setPreferenceValue(it)
        }

        // Disabled rows are dimmed to half opacity and lose their arrow; for type 1 the arrow is
        // then set from enable again, which keeps it hidden.
        if (preferenceItem.enable) {
            preferenceView.isEnabled = true
            preferenceView.alpha = 1f
        } else {
            preferenceView.isEnabled = false
            preferenceView.alpha = 0.5f
            preferenceView.setArrowVisible(false)
        }

        preferenceItem.iconDrawable?.let {
            preferenceView.setPreferenceIcon(it)
        }

        val uiType = preferenceItem.itemUIType
        // 1: plain item, 2: item with a switch
        when (uiType) {
            1 -> {
                preferenceView.setSwitchVisible(false)
                preferenceView.setValueVisible(true)
                preferenceView.setArrowVisible(preferenceItem.enable)
            }
            2 -> {
                preferenceView.setSwitchVisible(true)
                preferenceView.setSwitchEnabled(preferenceItem.enable)
                preferenceView.setSwitchValue(value.toString())
                preferenceView.setValueVisible(false)
                preferenceView.setArrowVisible(false)
            }
        }

        val supportParams = preferenceItem.params
        preferenceView.click {
            onSettingFuncEventClick.onItemClick(
                absoluteAdapterPosition,
                preferenceItem.value,
                preferenceItem,
                supportParams,
                preferenceView
            )
        }

        preferenceView.setOnSwitchListener(object : PreferenceView.OnSwitchListener {
            override fun onChecked() {
                onSettingFuncEventClick.onSwitchChanged(
                    absoluteAdapterPosition,
                    true,
                    preferenceItem,
                    supportParams,
                    preferenceView,
                    true
                )
            }

            override fun onUnchecked() {
                onSettingFuncEventClick.onSwitchChanged(
                    absoluteAdapterPosition,
                    false,
                    preferenceItem,
                    supportParams,
                    preferenceView,
                    true
                )
            }
        })

        // Unlike the click handler, this passes the value read at bind time rather than
        // preferenceItem.value at the moment of the press.
        preferenceView.setOnLongClickListener {
            onSettingFuncEventClick.onItemLongClick(
                absoluteAdapterPosition,
                value,
                preferenceItem,
                supportParams,
                preferenceView
            )

            // Returning true consumes the long click.
            true
        }
    }
}
