/*
 * Static helpers that return 0 for both the stroke color and the solid color of whatever shape
 * drawable styleable they are given.
 */
package shape;

import com.hjq.shape.styleable.IShapeDrawableStyleable;

public final class ShapeStyleUtils {
    public static int getStrokeColor(IShapeDrawableStyleable shapeDrawable) {
        return 0;
    }

    public static int getSolidColor(IShapeDrawableStyleable shapeDrawable) {
        return 0;
    }
}
