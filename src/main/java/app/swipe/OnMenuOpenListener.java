package app.swipe;

import com.yanzhenjie.recyclerview.swipe.c_2;

/**
 * Callback for a menu opening. It receives the swipeMenuLayout argument as given.
 */
public interface OnMenuOpenListener {
    void onMenuOpen(c_2 swipeMenuLayout);
}
