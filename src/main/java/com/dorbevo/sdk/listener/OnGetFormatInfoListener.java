package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.FormatInfo;

public interface OnGetFormatInfoListener {
    void onGetFormatInfo(int code, FormatInfo formatInfo);
}
