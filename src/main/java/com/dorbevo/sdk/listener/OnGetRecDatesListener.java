package com.dorbevo.sdk.listener;

public interface OnGetRecDatesListener {
    void onRecDates(int rc, int[] dates, int today);
}
