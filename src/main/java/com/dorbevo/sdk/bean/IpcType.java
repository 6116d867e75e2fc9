package com.dorbevo.sdk.bean;

/**
 * Camera and hub models. A model matches a constant by name, ignoring case; an empty model is
 * IPC_UNKNOWN and any other model IPC_NORMAL.
 */
public enum IpcType {
    EC810_CAM(1), W0_CAM(2), IPC_300_CAM(3),
    EC810_HUB(4), W0_HUB(5), IPC_300_HUB(6),
    EC810PRO(7), HC320(8), EC810_PLUS(9), W1(10), W2(11),
    IPC_NORMAL(0), IPC_UNKNOWN(-1);

    private final int type;

    IpcType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static IpcType getIpcType(String model) {
        if (model == null || model.trim().isEmpty()) {
            return IPC_UNKNOWN;
        }
        for (IpcType ipcType : values()) {
            if (ipcType.name().equalsIgnoreCase(model.trim())) {
                return ipcType;
            }
        }
        return IPC_NORMAL;
    }
}
