/*
 * Callback with a result code; its method reuses the interface's name.
 */
package com.dorbevo.sdk.device.listener;

import com.dorbevo.sdk.device.bean.SoundDetectLevel;

public interface OnSoundDetectLevelListener {
    void OnSoundDetectLevelListener(int resultCode, SoundDetectLevel detectLevel);
}
