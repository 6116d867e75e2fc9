package com.dj.victure.bean;

/** A detection schedule as the schedule screens list it: from, to (minutes of the day), days (bit 0 = Monday), on or off. */
public class DetectionSchedule {
    public int from;
    public int to;
    public int week;
    public boolean enabled = true;
}
