package com.yanzhenjie.recyclerview.swipe;

/**
 * Stand-in for SwipeRecyclerView's swipe-switch interface (com.yanzhenjie:recyclerview-swipe needs
 * the support library and an unserved artifact), under its real name. The app only passes it
 * on, so it has no members.
 */
public interface SwipeSwitch {
}
