/*
 * Static helper that returns 0 as the text color for any styleable.
 */
package shape;

import com.hjq.shape.styleable.ITextColorStyleable;

public final class TextColorStyleUtils {
    public static int getTextColor(ITextColorStyleable textColorStyleable) {
        return 0;
    }
}
