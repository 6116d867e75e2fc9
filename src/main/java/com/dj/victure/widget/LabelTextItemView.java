/*
 * Extends the arrow row with a value text between the label and the arrow. The value starts hidden
 * and is shown through displayLabelRight_1. The overridden setters return this type, so calls
 * specific to this class can follow them in one chain.
 */
package com.dj.victure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A settings row with a value: label, the value at the end (hidden until displayed), then the arrow. */
public class LabelTextItemView extends LabelActionItemView {

    private final TextView labelRight1;

    public LabelTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelRight1 = new TextView(context);
        labelRight1.setGravity(Gravity.END);
        labelRight1.setVisibility(View.GONE);
        // Inserted at index 1, so the order is label, value, arrow. With the label's weight also
        // 1, the two split the free width equally by default.
        addView(labelRight1, 1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public LabelTextItemView displayLabelRight_1(int visibility) {
        labelRight1.setVisibility(visibility);
        return this;
    }

    public LabelTextItemView setLabelRight_1(CharSequence text) {
        labelRight1.setText(text);
        return this;
    }

    /** Shares the row between the label and the value, as weights. */
    public LabelTextItemView setLabelWeight(int labelWeight, int valueWeight) {
        ((LayoutParams) label.getLayoutParams()).weight = labelWeight;
        ((LayoutParams) labelRight1.getLayoutParams()).weight = valueWeight;
        // Changing the weights inside the existing LayoutParams does not trigger a new measure on
        // its own. For example, weights 2 and 1 give the label two thirds of the free width once
        // the row is laid out again.
        requestLayout();
        return this;
    }

    /**
     * Narrows the return type so that a chain can go on with calls of this class.
     */
    @Override
    public LabelTextItemView setArrowRes(int resId) {
        super.setArrowRes(resId);
        return this;
    }

    @Override
    public LabelTextItemView displayArrow(int visibility) {
        super.displayArrow(visibility);
        return this;
    }
}
