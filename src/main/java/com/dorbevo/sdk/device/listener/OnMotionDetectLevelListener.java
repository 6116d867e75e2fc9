/*
 * Callback passing a state code and a MotionDetectLevel value.
 */
package com.dorbevo.sdk.device.listener;

import com.dorbevo.sdk.device.bean.MotionDetectLevel;

public interface OnMotionDetectLevelListener {
    void onMotionDetectInfo(int state, MotionDetectLevel detectLevel);
}
