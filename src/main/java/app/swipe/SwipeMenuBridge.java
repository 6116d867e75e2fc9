/*
 * Collects the menu items built for one swipe menu layout at a given list position.
 */
package app.swipe;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuBridge {

    private SwipeMenuLayout layout;
    private List<SwipeMenuItem> items;
    private int position;

    public SwipeMenuBridge(SwipeMenuLayout layout, int position) {
        // Starts with room for two items, and the list grows as addItem is called.
        this.items = new ArrayList<>(2);
        this.layout = layout;
        this.position = position;
    }

    public void addItem(SwipeMenuItem menuItem) {
        items.add(menuItem);
    }

    public List<SwipeMenuItem> getMenuItems() {
        // Returns the live list, so changes made through it also show up in getCount.
        return items;
    }

    public int getCount() {
        return items.size();
    }


}
