package com.dorbevo.sdk.device.bean;

/** One detection period of a camera's alert plan: from start to end (minutes of the day) on the days of week (bit 0 = Monday). */
public class AlertPlanItem {
    public int start;
    public int end;
    public int week;
}
