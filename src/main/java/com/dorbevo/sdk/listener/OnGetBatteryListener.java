package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.BatteryInfo;

public interface OnGetBatteryListener {
    void onGetBatteryResult(int code, BatteryInfo result);
}
