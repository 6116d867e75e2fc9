package com.mivizo.quickui.label

import androidx.annotation.ColorRes
import com.mivizo.quickui.R

object SelectionDefaults {
    @ColorRes val selectedColor: Int = R.color.label_text_selected_color
    @ColorRes val selectionColor: Int = R.color.label_text_selection_color
}
