package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.PirStateV2;

public interface OnGetPirStateV2Listener {
    void onGetPirStateV2(int state, PirStateV2 pirState);
}
