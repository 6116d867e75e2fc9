package com.dorbevo.sdk.listener;

public interface OnGetStateListener {
    void onGetStateResult(int state, int result);
}
