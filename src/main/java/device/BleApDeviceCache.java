package device;

import com.dorbevo.sdk.db.dao.BleApDeviceService;
import com.dorbevo.sdk.db.entity.BleApDeviceEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.ListUtils;

/** The saved BLE/AP devices in memory, by device id, loaded from the device store on first use. */
public class BleApDeviceCache {
    private final Map<String, BleApDeviceEntity> devices = new ConcurrentHashMap<>();

    private static class Holder {
        private static final BleApDeviceCache INSTANCE = new BleApDeviceCache();
    }

    private BleApDeviceCache() {
        for (BleApDeviceEntity d : ListUtils.safeList(BleApDeviceService.getInstance().getDevices())) devices.put(d.getDeviceId(), d);
    }

    public static BleApDeviceCache getInstance() {
        return Holder.INSTANCE;
    }

    public void removeCacheById(String deviceId) {
        devices.remove(deviceId);
    }

    public void updateName(String deviceId, String name) {
        BleApDeviceEntity d = devices.get(deviceId);
        if (d != null) d.setName(name);
    }
}
