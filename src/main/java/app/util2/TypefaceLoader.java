/*
 * Builds a Typeface from a font file in the app's assets, given its path relative to the assets
 * root.
 */
package app.util2;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader {
    public static Typeface loadAssetTypeface(Context context, String fontPath) {
        return Typeface.createFromAsset(context.getAssets(), fontPath);
    }
}
