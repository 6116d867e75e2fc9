package com.dj.victure.smart.scan.bean;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;

import java.util.ArrayList;
import java.util.List;

/** The devices the current add-device run found (newly bound, or shared from another account). */
public class DorbevoScanDeviceCache {
    private static final DorbevoScanDeviceCache INSTANCE = new DorbevoScanDeviceCache();
    private final List<BindDevice> searchDevList = new ArrayList<>();

    public static DorbevoScanDeviceCache getInstance() {
        return INSTANCE;
    }

    /** Puts the devices (newest first) in front, replacing earlier entries of the same uuid. */
    public synchronized void updateSearchDevList(List<BindDevice> devices) {
        for (int i = devices.size() - 1; i >= 0; i--) {
            BindDevice d = devices.get(i);
            searchDevList.removeIf(old -> old.getUuid().equals(d.getUuid()));
            searchDevList.add(0, d);
        }
    }

    /** The newest device bound to this account (bind_type 1), null before any. */
    public synchronized BindDevice getNewestBound() {
        for (BindDevice d : searchDevList) if (d.getBind_type() == 1) return d;
        return null;
    }
}
