/*
 * Callback passing a state code and one on/off boolean value.
 */
package com.dorbevo.sdk.device.listener;

public interface OnSwitchStateListener {
    void onStateInfo(int state, boolean value);
}
