/*
 * Declares the callbacks a preference list uses to report taps, long presses, switch toggles and
 * progress changes, each carrying the adapter position and the bound PreferenceBean.
 */
package com.mivizo.quickui.preference

interface PreferenceActionListener {
    fun onItemClick(
        position: Int,
        curValue: String?,
        preferenceItem: PreferenceBean,
        supportParams: List<PreferenceBean.Param>?,
        preferenceView: PreferenceView
    )
    fun onItemLongClick(
        position: Int,
        curValue: String?,
        preferenceItem: PreferenceBean,
        supportParams: List<PreferenceBean.Param>?,
        preferenceView: PreferenceView
    )
    /**
     * The view holder in this package passes true for fromUser on both switch states.
     */
    fun onSwitchChanged(
        position: Int,
        isChecked: Boolean,
        preferenceItem: PreferenceBean,
        supportParams: List<PreferenceBean.Param>?,
        preferenceView: PreferenceView,
        fromUser: Boolean
    )
    fun onProgressChanged(
        position: Int,
        curValue: Int,
        preferenceItem: PreferenceBean,
        process: Int,
        preferenceBar: PreferenceBar
    )
}
