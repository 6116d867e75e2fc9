package io.github.inflationx.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A data class that holds information of inflated view and the parameters passed to construct it.
 *
 * @param view The inflated `View`. It can be null.
 * @param name The tag name of the view created.
 * @param context The Context object used to construct the view.
 * @param attrs An attribute set which contains the attributes from xml.
 */
data class InflateResult(
    @get:JvmName("view") val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
) {
    /**
     * Only view has a JvmName getter; Java sees getName(), getContext(), getAttrs(). The empty
     * companion lets extensions attach here.
     */
    companion object
}
