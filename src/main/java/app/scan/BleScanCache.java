/*
 * Turns scan results into BleDevice objects and keeps one per Bluetooth address in a lazily
 * created singleton on BaseCache. addScanResults builds the objects and passes each one to
 * addDevice. addDevice then either refreshes the object already held for that address or stores
 * the new one.
 */
package app.scan;

import android.text.TextUtils;

import com.dj.victure.smart.mixipc.profile.bean.BleDevice;
import com.dorbevo.sdk.cache.BaseCache;

import java.util.List;

import util.ListUtils;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class BleScanCache extends BaseCache<BleDevice> {

    private BleScanCache() {}

    public static BleScanCache getInstance() {
        return BleScanCacheHolder.instance;
    }

    // 将实例定义到一个静态内部类里面，可以实现延迟加载，在使用该单例对象时才加载
    private static class BleScanCacheHolder {
        public static final BleScanCache instance = new BleScanCache();
    }

    /**
     * Results without a device or with a null device name are skipped. Each entry takes the
     * device, rssi, tx power, timestamp, flags and scan record of its result, also for an address
     * already cached.
     */
    public void addScanResults(List<ScanResult> scanResults) {
        if (ListUtils.isEmpty(scanResults)) {
            return;
        }

        boolean isDeviceValid;
        for (ScanResult result : scanResults) {
             isDeviceValid = result != null && result.getDevice() != null && result.getDevice().getName() != null;
             if (!isDeviceValid) {
                 continue;
             }
             BleDevice bleDevice = new BleDevice();
             bleDevice.setDevice(result.getDevice());
             bleDevice.setRssi(result.getRssi());
             bleDevice.setTxPower(result.getTxPower());
             // The timestamp is the result's nanosecond value from getTimestampNanos, not
             // milliseconds.
             bleDevice.setTimestamp(result.getTimestampNanos());
             // Without a scan record, flags and record bytes stay as the fresh BleDevice holds
             // them. addDevice still copies those values onto an already cached entry, replacing
             // its earlier flags and record.
             if (result.getScanRecord() != null) {
                 bleDevice.setFlags(result.getScanRecord().getAdvertiseFlags());
                 bleDevice.setScanRecord(result.getScanRecord().getBytes());
             }
             addDevice(bleDevice);
        }
    }

    public void addDevice(BleDevice device) {
        if (device == null
                || device.getDevice() == null
                || TextUtils.isEmpty(device.getDevice().getAddress())) {
            return;
        }

        // Because entries are keyed by address, a device seen in many scans keeps one entry. Only
        // the six scan fields are refreshed, and any other properties of the held object, such as
        // ones set elsewhere, are kept.
        if (isExisted(device.getDevice().getAddress())) {
            BleDevice oldDevice = getCacheById(device.getDevice().getAddress());
            if (oldDevice != null) {
                oldDevice.setDevice(device.getDevice());
                oldDevice.setRssi(device.getRssi());
                oldDevice.setTxPower(device.getTxPower());
                oldDevice.setFlags(device.getFlags());
                oldDevice.setTimestamp(device.getTimestamp());
                oldDevice.setScanRecord(device.getScanRecord());
                addCache(device.getDevice().getAddress(), oldDevice);
                return;
            }
        }
        // Also reached when isExisted is true but getCacheById returns null; in that case the new
        // object is handed to addCache.
        addCache(device.getDevice().getAddress(), device);
    }

}
