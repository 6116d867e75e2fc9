/*
 * Builds a horizontal row in code, with an icon of 24 dp square followed by a title that fills the
 * rest. Its chained setters fill in the icon and the text after inflation.
 */
package com.dj.victure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A list entry of the Me tab: an icon, then its title. */
public class NormalTextIconView extends LinearLayout {

    private final ImageView icon;
    private final TextView title;

    public NormalTextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The 24 dp size is truncated to whole pixels and also sets the gap before the title.
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        // Leaves a gap of half the icon size, about 12 dp, between the icon and the text.
        title.setPadding(size / 2, 0, 0, 0);
        // A width of zero with weight 1 gives the title the remaining width of the row.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public NormalTextIconView setTextIcon(int resId) {
        icon.setImageResource(resId);
        return this;
    }

    public NormalTextIconView setTextTitle(String text) {
        title.setText(text);
        return this;
    }
}
