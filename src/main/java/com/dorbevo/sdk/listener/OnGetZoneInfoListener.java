package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.hub.ZoneRect;

public interface OnGetZoneInfoListener {
    void onGetZoneResult(int state, ZoneRect[] zones);
}
