package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.hub.PirState;

public interface OnGetPirStateListener {
    void onGetPirState(int state, PirState pirState);
}
