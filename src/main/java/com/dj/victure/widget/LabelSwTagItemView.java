package com.dj.victure.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

/** A switch row with a small tag after the label (the layout's {@code android:hint}). */
public class LabelSwTagItemView extends LabelSwItemView {

    public LabelSwTagItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        TextView tag = new TextView(context);
        tag.setText(a.getText(0));
        tag.setTextColor(0xFF1E88E5);
        a.recycle();
        addView(tag, 1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
