/*
 * Four motion sensitivity levels with int codes 0 to 3; getIntValue gives a level's code, and
 * getMotionDetectLevel maps a code back.
 */
package com.dorbevo.sdk.device.bean;

public enum MotionDetectLevel {
    MOTION_DETECT_CLOSE(0), MOTION_DETECT_LOW(1), MOTION_DETECT_MEDIUM(2), MOTION_DETECT_HIGH(3);

    private final int intValue;

    MotionDetectLevel(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Unknown values fall back to MOTION_DETECT_CLOSE.
     */
    public static MotionDetectLevel getMotionDetectLevel(int value) {
        // Linear scan over the four constants: 2 gives MOTION_DETECT_MEDIUM, while 7 or -1 matches
        // none and falls through.
        for (MotionDetectLevel item : values()) {
            if (item.intValue == value) {
                return item;
            }
        }
        return MOTION_DETECT_CLOSE;
    }
}
