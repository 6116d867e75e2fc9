package com.dorbevo.sdk.device.bean.hub;

/** A PIR camera's weekly plan: one slot per hour of the week (168, Monday 00:00 first), true when detecting. */
public class PirPlan {
    public boolean[] list;
}
