/*
 * Holds four integer states of a device bind and scan, each 0 until set. All four have setters,
 * but only apQueryState can be read back here.
 */
package com.dorbevo.data.entity.external;

public class DeviceScanState {
    private int bindState;
    private int apQueryState;
    private int apSendState;
    private int bindInfoState;

    public int getApQueryState() {
        return apQueryState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public void setApQueryState(int apQueryState) {
        this.apQueryState = apQueryState;
    }

    public void setApSendState(int apSendState) {
        this.apSendState = apSendState;
    }

    public void setBindInfoState(int bindInfoState) {
        this.bindInfoState = bindInfoState;
    }
}
