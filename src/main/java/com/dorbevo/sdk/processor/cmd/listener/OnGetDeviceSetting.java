package com.dorbevo.sdk.processor.cmd.listener;

import com.dorbevo.sdk.bean.DeviceComplexSetting;

public interface OnGetDeviceSetting {
    void onGetDeviceSetting(int code, DeviceComplexSetting setting);
}
