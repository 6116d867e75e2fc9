/*
 * Callback receiving an error code and the FormatInfo of a query.
 */
package com.dorbevo.sdk.device.listener;

import com.dorbevo.sdk.device.bean.FormatInfo;

public interface OnDeviceFormatInfoListener {
    void onDeviceFormatInfo(int errorCode, FormatInfo formatInfo);
}
