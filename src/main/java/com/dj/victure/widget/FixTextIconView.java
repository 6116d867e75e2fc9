/*
 * Builds a vertical tile in code, with an icon of 48 dp square centred above a title. Setters
 * return the view itself, so icon, title and colour can be chained in one expression after
 * inflation.
 */
package com.dj.victure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** An icon of fixed size above its title (product and model tiles, setting shortcuts). */
public class FixTextIconView extends LinearLayout {

    private final ImageView icon;
    private final TextView title;

    public FixTextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 48 dp to pixels, dropping the fraction; for example, a density of 2.75 gives
        // 132 px.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        // The icon stays empty until setTextIcon is called.
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public FixTextIconView setTextIcon(int resId) {
        icon.setImageResource(resId);
        return this;
    }

    public FixTextIconView setTextTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public FixTextIconView setTextTitleColor(int colorRes) {
        // Takes a colour resource id, not a colour value; an id that does not resolve makes
        // ContextCompat.getColor throw.
        title.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }
}
