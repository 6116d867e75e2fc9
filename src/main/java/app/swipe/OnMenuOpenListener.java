/*
 * Callback told when a swipe menu opens, given its SwipeSwitch.
 */
package app.swipe;

import com.yanzhenjie.recyclerview.swipe.SwipeSwitch;

public interface OnMenuOpenListener {
    void onMenuOpen(SwipeSwitch swipeMenuLayout);
}
