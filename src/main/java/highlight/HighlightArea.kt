/*
 * Holds a highlight rectangle with adjustable horizontal and vertical radii.
 */
package highlight

import android.graphics.RectF

data class HighlightArea(val areaRect: RectF = RectF(), var radiusX: Float = 0f, var radiusY: Float = 0f)
