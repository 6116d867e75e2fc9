package com.dorbevo.sdk.listener;

public interface OnGetTimeListener {
    void onGetTime(int rc, int timestamp, float timezone, int dst);
}
