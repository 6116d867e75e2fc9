/*
 * Click callback that passes the view and an int view type.
 */
package app.swipe;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int viewType);
}
