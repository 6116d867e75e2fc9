package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.hub.DoorbellInfo;

public interface OnGetDoorbellInfoListener {
    void onInfo(int code, DoorbellInfo doorbellInfo);
}
