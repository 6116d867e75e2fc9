package com.mivizo.quickui.label

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.mivizo.quickui.R

class LabelTextUiConfig {
    var title: CharSequence? = null
    var detail: CharSequence? = null
    var info: CharSequence? = null

    @ColorRes var titleColor: Int = R.color.label_text_title_color
    @ColorRes var detailColor: Int = R.color.label_text_detail_color
    @ColorRes var infoColor: Int = R.color.label_text_detail_color
    @ColorRes var selectionColor: Int = SelectionDefaults.selectionColor
    @ColorRes var selectedColor: Int = SelectionDefaults.selectedColor

    @DrawableRes var leftIconRes: Int = 0
    @DrawableRes var rightIconRes: Int = 0
    var leftVisibility: Int = View.GONE
    var rightVisibility: Int = View.GONE
    var dividerVisibility: Int = View.VISIBLE

    var selection1: String? = null
    var selection2: String? = null
    var selection3: String? = null
    var selection4: String? = null
    var selectedIndex: Int = 0

    var checked: Boolean = false
}
