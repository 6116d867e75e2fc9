/*
 * Carries the int time from BrainModule.getBrainTime; setTime overwrites it in place.
 */
package com.dorbevo.sdk.api.network.base.bean.entity.brain;

public class BrainTimeResult {
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
