package com.dj.victure.widget.helper;

import com.dj.victure.R;
import com.dorbevo.sdk.bean.IpcType;

/** Picks the drawables that stand for a device model. */
public class ResHelper {
    private static final ResHelper INSTANCE = new ResHelper();

    public static ResHelper getInstance() {
        return INSTANCE;
    }

    /** The small icon of an IpcType's type: hubs, cameras, or an unknown device. */
    public int getDeviceSmallIconByType(int type) {
        if (type == IpcType.EC810_HUB.getType() || type == IpcType.W0_HUB.getType() || type == IpcType.IPC_300_HUB.getType()) {
            return R.drawable.ic_device_small_hub;
        }
        return type == IpcType.IPC_UNKNOWN.getType() ? R.drawable.ic_device_small_unknown : R.drawable.ic_device_small_camera;
    }
}
