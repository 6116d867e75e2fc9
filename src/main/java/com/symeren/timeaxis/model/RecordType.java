package com.symeren.timeaxis.model;

/**
 * Kind of a recorded period on the playback time axis; PeriodUtil gives each its colour.
 */
public enum RecordType {
    PLAN_RECORD,
    ALERT_RECORD,
    MOTION_RECORD,
    SOUND_RECORD,
    PIR_RECORD,
    ALERT_JUST_MARK
}
