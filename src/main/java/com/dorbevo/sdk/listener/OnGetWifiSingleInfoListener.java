package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.WifiSingleInfo;

public interface OnGetWifiSingleInfoListener {
    void onGetSingleInfo(int resultCode, WifiSingleInfo info);
}
