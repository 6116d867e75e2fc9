/*
 * Holds shared layout resource ids for preference bars, views and categories, plus an optional
 * default icon that is null here.
 */
package com.mivizo.quickui.preference

import androidx.annotation.DrawableRes
import com.mivizo.quickui.R

object PreferenceConfig {
    val barLayout = R.layout.layout_preference_bar
    val viewLayout = R.layout.layout_preferenceview
    val categoryLayout = R.layout.layout_preference_category

    @DrawableRes
    val defaultIcon: Int? = null
}
