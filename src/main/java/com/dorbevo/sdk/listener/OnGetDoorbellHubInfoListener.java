package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.hub.DoorbellHubInfo;

public interface OnGetDoorbellHubInfoListener {
    void onInfo(int code, DoorbellHubInfo doorbellHubInfo);
}
