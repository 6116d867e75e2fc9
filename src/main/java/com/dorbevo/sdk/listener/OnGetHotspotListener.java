package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.DorbevoHotspot;

public interface OnGetHotspotListener {
    void onResult(int code, DorbevoHotspot hotspot);
}
