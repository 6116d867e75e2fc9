package com.dorbevo.sdk.device.bean;

public class DevAllSettingsV2 {
    public CommSettings commSettings;

    /**
     * Switches are 1 for on and 0 for off.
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
