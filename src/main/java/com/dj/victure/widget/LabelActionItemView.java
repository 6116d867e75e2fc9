/*
 * Lays out a horizontal row in code, with a label that takes the free width and an arrow image at
 * the end. The label text is read once, from the layout's attributes. Subclasses reach both child
 * views through the protected fields.
 */
package com.dj.victure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: its label (the layout's {@code android:text}) and an arrow at the end. */
public class LabelActionItemView extends LinearLayout {

    protected final TextView label;
    protected final ImageView arrow;

    public LabelActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The attributes must be recycled after reading, which is why the text is copied into the
        // label before the recycle call.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label = new TextView(context);
        label.setText(a.getText(0));
        a.recycle();
        // A width of zero with weight 1 gives the label all the spare width, which keeps the arrow
        // at the right edge.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        arrow = new ImageView(context);
        // The arrow has no image until setArrowRes supplies one.
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public LabelActionItemView setArrowRes(int resId) {
        arrow.setImageResource(resId);
        return this;
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE.
     */
    public LabelActionItemView displayArrow(int visibility) {
        arrow.setVisibility(visibility);
        return this;
    }
}
