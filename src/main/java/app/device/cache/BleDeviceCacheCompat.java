/*
 * Keeps one BleDevice per Bluetooth address in its own lazily created singleton on BaseCache.
 * updateCache merges a device into the object already held for its address, and otherwise hands
 * the new object to addCache.
 */
package app.device.cache;

import android.text.TextUtils;

import com.dj.victure.smart.mixipc.profile.bean.BleDevice;
import com.dorbevo.sdk.cache.BaseCache;

public class BleDeviceCacheCompat extends BaseCache<BleDevice> {

    private BleDeviceCacheCompat() {}

    public static BleDeviceCacheCompat getInstance() {
        return BleDeviceCacheCompatHolder.instance;
    }

    // 将实例定义到一个静态内部类里面，可以实现延迟加载，在使用该单例对象时才加载
    private static class BleDeviceCacheCompatHolder {
        public static final BleDeviceCacheCompat instance = new BleDeviceCacheCompat();
    }

    public void updateCache(BleDevice bleDevice) {
        // An address is required because it serves as the key, so a null device or a blank address
        // is ignored.
        if (bleDevice == null
                || bleDevice.getDevice() == null
                || TextUtils.isEmpty(bleDevice.getDevice().getAddress())) {
            return;
        }

        if (isExisted(bleDevice.getDevice().getAddress())) {
            BleDevice oldBleDevice = getCacheById(bleDevice.getDevice().getAddress());
            if (oldBleDevice != null) {
                // The held object stays in place and receives only device, rssi, device type, init
                // state, update time and sec, so any of its other properties set elsewhere survive
                // the update.
                oldBleDevice.setDevice(bleDevice.getDevice());
                oldBleDevice.setRssi(bleDevice.getRssi());
                oldBleDevice.setDeviceType(bleDevice.getDeviceType());
                oldBleDevice.setInitState(bleDevice.getInitState());
                oldBleDevice.setUpdateTime(bleDevice.getUpdateTime());
                oldBleDevice.setSec(bleDevice.getSec());
                addCache(bleDevice.getDevice().getAddress(), oldBleDevice);
                return;
            }
        }

        addCache(bleDevice.getDevice().getAddress(), bleDevice);
    }

}
