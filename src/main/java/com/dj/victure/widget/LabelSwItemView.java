package com.dj.victure.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

/** A settings row with a switch: its label (the layout's {@code android:text}) and a SwitchButton at the end. */
public class LabelSwItemView extends LinearLayout {

    protected final TextView label;
    protected final SwitchButton switchButton;

    public LabelSwItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label = new TextView(context);
        label.setText(a.getText(0));
        a.recycle();
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchButton = new SwitchButton(context);
        int h = (int) (28 * getResources().getDisplayMetrics().density);
        addView(switchButton, new LayoutParams(h * 2, h));
    }

    public void setChecked(boolean checked) {
        check(switchButton, checked);
    }

    /** Shows a state without telling the change listener (an animated change reports itself when it ends). */
    public static void check(SwitchButton sw, boolean checked) {
        sw.setEnableEffect(false);
        sw.setChecked(checked);
        sw.setEnableEffect(true);
    }

    public boolean isChecked() {
        return switchButton.isChecked();
    }

    /** Called when the user flips the switch (not for setChecked). */
    public void setOnCheckedChangeListener(SwitchButton.OnCheckedChangeListener listener) {
        switchButton.setOnCheckedChangeListener(listener);
    }
}
