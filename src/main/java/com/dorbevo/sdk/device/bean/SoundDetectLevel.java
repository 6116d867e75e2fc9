/*
 * Four sound sensitivity levels with int codes 0 to 3; getIntValue gives a level's code, and
 * getSoundDetectLevel maps a code back.
 */
package com.dorbevo.sdk.device.bean;

public enum SoundDetectLevel {
    SOUND_DETECT_CLOSE(0), SOUND_DETECT_LOW(1), SOUND_DETECT_MEDIUM(2), SOUND_DETECT_HIGH(3);

    private final int intValue;

    SoundDetectLevel(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Unknown values fall back to SOUND_DETECT_CLOSE.
     */
    public static SoundDetectLevel getSoundDetectLevel(int value) {
        // Linear scan over the four constants: 3 gives SOUND_DETECT_HIGH, while 5 or -1 matches
        // none and falls through.
        for (SoundDetectLevel item : values()) {
            if (item.intValue == value) {
                return item;
            }
        }
        return SOUND_DETECT_CLOSE;
    }
}
