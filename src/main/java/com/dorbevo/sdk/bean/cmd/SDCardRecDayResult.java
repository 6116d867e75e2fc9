/*
 * Carries an int today and an int array, each stored and returned as given; the array is shared,
 * not copied.
 */
package com.dorbevo.sdk.bean.cmd;

public class SDCardRecDayResult {
    private int today;
    private int[] list;

    public void setToday(int today) {
        this.today = today;
    }

    public int getToday() {
        return today;
    }

    public void setList(int[] list) {
        this.list = list;
    }

    public int[] getList() {
        return list;
    }
}
