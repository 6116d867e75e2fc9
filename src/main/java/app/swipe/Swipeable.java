/*
 * Contract for items that report whether swiping is enabled and can close their menu.
 */
package app.swipe;

public interface Swipeable {

    boolean isSwipeEnabled();

    void closeMenu();
}
