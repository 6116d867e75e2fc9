package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.DevInfo;

public interface OnGetDevInfoListener {
    void onDevInfo(int code, DevInfo devInfo);
}
