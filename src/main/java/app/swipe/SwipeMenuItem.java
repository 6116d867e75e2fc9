/*
 * Describes how one swipe menu item is drawn: its background, icon, title attributes and size. The
 * setters return the same object so calls can be chained, and the getters expose the values.
 */
package app.swipe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class SwipeMenuItem {

    /**
     * The Context given at construction, used by setIconResource to resolve drawable ids.
     */
    private Context context;
    private Drawable background;
    private Drawable icon;
    private String title;
    private int titleSize;
    private int textColor;
    private Typeface typeface;
    private ColorStateList titleColor;
    /**
     * Height and width start at -2 unless setHeight or setWidth replace them; weight starts at 0.
     */
    private int height = -2;
    private int width = -2;
    private int weight = 0;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Drawable getBackground() {
        return background;
    }

    public int getWidth() {
        return width;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public ColorStateList getTitleColor() {
        return titleColor;
    }
    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public SwipeMenuItem setBackground(@ColorInt int color) {
        // The color int is wrapped in a new ColorDrawable, so getBackground returns a Drawable
        // rather than the color.
        this.background = new ColorDrawable(color);
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setIconResource(@DrawableRes int resId) {
        // Resolves the id with ContextCompat.getDrawable against the stored context, then stores
        // the result exactly as setIcon does.
        return setIcon(ContextCompat.getDrawable(context, resId));
    }

    public SwipeMenuItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
