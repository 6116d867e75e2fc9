/*
 * Callback that receives the int outcome code of a server-time gap sync.
 */
package com.dorbevo.sdk.receiver.listener;

public interface IUpdateShareDataListener {
    void onUpdateGapTimeState(int state);
}
