package com.mivizo.quickui.preference

import androidx.annotation.DrawableRes

/**
 * itemUIType: 0 category, 1 item, 2 item with a switch, 3 seek bar.
 */
data class PreferenceBean(
    var name: String? = null,
    var value: String? = null,
    var itemUIType: Int = 1,
    var enable: Boolean = true,
    @DrawableRes var iconDrawable: Int? = null,
    var params: List<Param>? = null
) {
    class Param
}
