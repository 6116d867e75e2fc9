/*
 * Infrared modes off (0) and auto (1), each with a fixed int code.
 */
package com.dorbevo.sdk.device.bean.hub;

public enum IRMode {
    IR_MODE_OFF(0), IR_MODE_AUTO(1);

    private final int intValue;

    IRMode(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Unknown values fall back to IR_MODE_OFF.
     */
    public static IRMode getIRMode(int value) {
        // Scans both constants: 1 gives IR_MODE_AUTO, while 2 or -1 matches none and gives
        // IR_MODE_OFF.
        for (IRMode item : values()) {
            if (item.intValue == value) {
                return item;
            }
        }
        return IR_MODE_OFF;
    }
}
