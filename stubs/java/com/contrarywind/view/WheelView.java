/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): no
 * scrolling wheel, but the same model: an adapter's values, the current item shown as text, and a
 * swipe up or down (here a tap: next value) moves the current item, cyclic or not.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends AppCompatTextView {

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(22);
        setOnClickListener(v -> setCurrentItem(next()));
    }

    private int next() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return 0;
        return currentItem + 1 < count ? currentItem + 1 : cyclic ? 0 : currentItem;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCurrentItem(int currentItem) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        setText(count == 0 ? "" : String.valueOf(adapter.getItem(this.currentItem)));
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
