package io.github.inflationx.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A data class that holds information required to implement its inflation.
 *
 * @param name The tag name of the view to be created.
 * @param context The Context object used to construct the view.
 * @param attrs An attribute set which contains the attributes from xml.
 * @param parent The parent onto which the created view will be added.
 * @param fallbackViewCreator The creator of a [View] which can be always inflated.
 */
data class InflateRequest(
    @get:JvmName("name") val name: String,
    @get:JvmName("context") val context: Context,
    @get:JvmName("attrs") val attrs: AttributeSet? = null,
    @get:JvmName("parent") val parent: View? = null,
    @get:JvmName("fallbackViewCreator") val fallbackViewCreator: FallbackViewCreator
) {
    /**
     * The getters reach Java as name(), context(), attrs() and so on, not getName(). The empty
     * companion lets extension functions attach to InflateRequest itself.
     */
    companion object
}
