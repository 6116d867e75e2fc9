package com.aspsine.swipetoloadlayout;

/** Stand-in for SwipeToLoadLayout's load-more callback. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
