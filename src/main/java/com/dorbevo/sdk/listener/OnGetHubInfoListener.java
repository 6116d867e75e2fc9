package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.hub.HubInfo;

public interface OnGetHubInfoListener {
    void onGetHubInfo(int code, HubInfo hubInfo);
}
