package com.aspsine.swipetoloadlayout;

/** Stand-in for SwipeToLoadLayout's refresh callback. */
public interface OnRefreshListener {
    void onRefresh();
}
