package com.dorbevo.sdk.device.bean;

public enum SoundDetectLevel {
    SOUND_DETECT_CLOSE(0);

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
        for (SoundDetectLevel item : values()) {
            if (item.intValue == value) {
                return item;
            }
        }
        return SOUND_DETECT_CLOSE;
    }
}
