/*
 * Holds a seven-bit day mask and repaints seven tappable text cells from it. Taps and
 * setSelectedWeek both go through one repaint path, so the stored mask and the colours stay in
 * step.
 */
package com.dj.victure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Seven day toggles, Monday first; the selection is a mask with bit 0 = Monday. */
public class SelectWeekView extends LinearLayout {
    private static final String[] DAYS = {"M", "T", "W", "T", "F", "S", "S"};
    private int selected;

    public SelectWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            // Cell i stands for bit i; for example, cell 6, the last "S", is bit 64.
            final int bit = 1 << i;
            TextView day = new TextView(context);
            day.setText(DAYS[i]);
            day.setGravity(Gravity.CENTER);
            day.setPadding(0, 24, 0, 24);
            // XOR flips only this day's bit: selecting Wednesday in a mask of 1 gives 5.
            day.setOnClickListener(v -> setSelectedWeek(selected ^ bit));
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Paints the unselected colours at once, so the cells never appear unstyled.
        setSelectedWeek(0);
    }

    public void setSelectedWeek(int week) {
        // Drops bits above the seventh; for example, 0x81 becomes 1, which is Monday only.
        selected = week & 0x7f;
        for (int i = 0; i < 7; i++) {
            boolean on = (selected & (1 << i)) != 0;
            // Relies on the day cells being children 0 to 6; any other child added first would
            // break this cast.
            TextView day = (TextView) getChildAt(i);
            day.setSelected(on);
            day.setBackgroundColor(on ? 0xFF1E88E5 : 0xFFEEEEEE);
            day.setTextColor(on ? 0xFFFFFFFF : 0xFF333333);
        }
    }

    public int getSelectedWeek() {
        return selected;
    }
}
