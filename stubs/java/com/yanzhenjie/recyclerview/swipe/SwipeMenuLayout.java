package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for SwipeRecyclerView's SwipeMenuLayout (see SwipeSwitch), androidx-based: the item frame that
 * holds a swipe menu.
 */
public class SwipeMenuLayout extends FrameLayout implements SwipeSwitch {

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
