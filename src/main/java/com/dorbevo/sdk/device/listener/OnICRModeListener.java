/*
 * Callback with an error code and an ICRMode, which is always null.
 */
package com.dorbevo.sdk.device.listener;

import com.dorbevo.sdk.device.bean.ICRMode;

public interface OnICRModeListener {
    void onIcr(int errorCode, ICRMode icrMode);
}
