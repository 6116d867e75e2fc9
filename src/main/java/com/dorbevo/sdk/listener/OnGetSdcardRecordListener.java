package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.RecordFragment;

public interface OnGetSdcardRecordListener {
    void onGetSdcardRecordInfo(int rc, RecordFragment[] records);
}
