package com.dorbevo.sdk.listener;

public interface OnAction1Listener {
    void onResult(int state, String file);
}
