package com.dorbevo.sdk.device.bean;

public class DevAllSettingsV2 {
    public CommSettings commSettings;

    /**
     * flip, audioRec, led, loopRec and sleep are 1 when on.
     */
    public static class CommSettings {
        public int flip;
        public int audioRec;
        public int led;
        public int loopRec;
        public int sleep;
        public int icr;
        public int motTrack;
    }
}
