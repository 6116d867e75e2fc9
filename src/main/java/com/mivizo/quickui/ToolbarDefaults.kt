/*
 * Holds resource ids for the toolbar defaults, plus a return-icon drawable id that callers must
 * set before it is read.
 */
package com.mivizo.quickui

object ToolbarDefaults {
    /**
     * default bottom line color
     */
    val defaultBottomLineColor: Int = R.color.supertoolbar_default_bottom_line_color

    /**
     * default title fontsize
     */
    val defaultTitleFontSize: Int = R.dimen.supertoolbar_default_title_fontsize

    /**
     * default title color
     */
    val defaultTitleColor: Int = R.color.supertoolbar_default_title_color

    /**
     * 未配置时（值为 -1）读取会抛出异常
     */
    var imgReturnDrawableRes: Int = -1
        get() {
            // -1 marks the unset state, so a read before assignment throws instead of returning an
            // invalid id.
            if (field == -1) {
                throw RuntimeException("Please config imgReturnDrawableRes by SuperToolbarConfig")
            }
            return field
        }
}
