/*
 * Keeps one BleDevice per Bluetooth address in a lazily created singleton built on BaseCache.
 * updateCache either refreshes the entry already held under that address in place, or stores the
 * given object when there is none.
 */
package app.device.cache;

import android.text.TextUtils;

import com.dj.victure.smart.mixipc.profile.bean.BleDevice;
import com.dorbevo.sdk.cache.BaseCache;

public class BleDeviceCache extends BaseCache<BleDevice> {

    private BleDeviceCache() {}

    public static BleDeviceCache getInstance() {
        return BleDeviceCacheHolder.instance;
    }

    // 将实例定义到一个静态内部类里面，可以实现延迟加载，在使用该单例对象时才加载
    private static class BleDeviceCacheHolder {
        public static final BleDeviceCache instance = new BleDeviceCache();
    }

    public void updateCache(BleDevice bleDevice) {
        // Null devices and blank addresses are dropped, because the address is the cache key.
        if (bleDevice == null
                || bleDevice.getDevice() == null
                || TextUtils.isEmpty(bleDevice.getDevice().getAddress())) {
            return;
        }

        if (isExisted(bleDevice.getDevice().getAddress())) {
            BleDevice oldBleDevice = getCacheById(bleDevice.getDevice().getAddress());
            if (oldBleDevice != null) {
                // Only these six properties are copied onto the held object, so anyone holding
                // that object sees the update, while its other properties keep their old values.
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
