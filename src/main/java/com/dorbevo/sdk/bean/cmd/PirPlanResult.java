/*
 * Carries one boolean array, stored and returned as the same reference.
 */
package com.dorbevo.sdk.bean.cmd;

public class PirPlanResult {
    private boolean[] list;

    public void setList(boolean[] list) {
        this.list = list;
    }

    public boolean[] getList() {
        return list;
    }
}
