package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.hub.CameraInfo;

public interface OnGetSubCamInfoListener {
    void onSubCamInfo(int code, CameraInfo cameraInfo);
}
