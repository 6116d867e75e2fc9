/*
 * Click callback for a swipe menu item, given two SwipeMenuBridge arguments and a position.
 */
package app.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge closeable, SwipeMenuBridge internal, int position);
}
