package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.APPairStatus;

public interface OnAPPairStatusResultListener {
    void onResult(int code, APPairStatus status);
}
