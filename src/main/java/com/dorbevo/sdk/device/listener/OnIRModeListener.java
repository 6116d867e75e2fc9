/*
 * Callback passing an error code and the device's IRMode value.
 */
package com.dorbevo.sdk.device.listener;

import com.dorbevo.sdk.device.bean.hub.IRMode;

public interface OnIRModeListener {
    void onIR(int errorCode, IRMode irMode);
}
