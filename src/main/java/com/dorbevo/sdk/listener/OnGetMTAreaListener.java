package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.MTAreaInfo;

public interface OnGetMTAreaListener {
    void onGetAreaInfoResult(int result, MTAreaInfo areaInfo);
}
