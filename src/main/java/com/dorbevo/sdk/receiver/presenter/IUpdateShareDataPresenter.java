/*
 * Contract for starting a sync of the gap between local and server clocks.
 */
package com.dorbevo.sdk.receiver.presenter;

public interface IUpdateShareDataPresenter {
    void updateGapTime();
}
