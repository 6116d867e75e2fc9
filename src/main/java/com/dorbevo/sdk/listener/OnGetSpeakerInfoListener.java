package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.SpeakerInfo;

public interface OnGetSpeakerInfoListener {
    void onSpeakerInfo(int resultCode, SpeakerInfo info);
}
