/*
 * Singleton cache of BleDeviceEntity keyed by device id. updateCache merges an incoming entity
 * into the one already held under that id, or stores the incoming object if there is none.
 * updateCaches does this for each element of a list.
 */
package app.device.cache;

import android.text.TextUtils;

import com.dorbevo.sdk.cache.BaseCache;
import com.dorbevo.sdk.db.entity.BleDeviceEntity;

import java.util.List;

import util.ListUtils;

public class BleDeviceEntityCache extends BaseCache<BleDeviceEntity> {

    private BleDeviceEntityCache() {}

    public static BleDeviceEntityCache getInstance() {
        return BleDeviceEntityCacheHolder.instance;
    }

    // 将实例定义到一个静态内部类里面，可以实现延迟加载，在使用该单例对象时才加载
    private static class BleDeviceEntityCacheHolder {
        public static final BleDeviceEntityCache instance = new BleDeviceEntityCache();
    }

    public void updateCache(BleDeviceEntity bleDeviceEntity) {
        // Entities without a device id are ignored, since the id is the key.
        if (bleDeviceEntity == null
                || TextUtils.isEmpty(bleDeviceEntity.getDeviceId())) {
            return;
        }

        if (isExisted(bleDeviceEntity.getDeviceId())) {
            BleDeviceEntity oldBleDevice = getCacheById(bleDeviceEntity.getDeviceId());
            if (oldBleDevice != null) {
                // The held object is kept and filled from the incoming one, so references to it
                // elsewhere see the new user, phone, password, name, state and the other listed
                // values.
                oldBleDevice.setUser(bleDeviceEntity.getUser());
                oldBleDevice.setUid(bleDeviceEntity.getUid());
                oldBleDevice.setPhone(bleDeviceEntity.getPhone());
                oldBleDevice.setPassword(bleDeviceEntity.getPassword());
                oldBleDevice.setUserType(bleDeviceEntity.getUserType());
                oldBleDevice.setDeviceId(bleDeviceEntity.getDeviceId());
                oldBleDevice.setName(bleDeviceEntity.getName());
                oldBleDevice.setDeviceType(bleDeviceEntity.getDeviceType());
                oldBleDevice.setRssi(bleDeviceEntity.getRssi());
                oldBleDevice.setDeviceType(bleDeviceEntity.getDeviceType());
                oldBleDevice.setInitState(bleDeviceEntity.getInitState());
                oldBleDevice.setUpdateTime(bleDeviceEntity.getUpdateTime());
                oldBleDevice.setSec(bleDeviceEntity.getSec());
                addCache(oldBleDevice.getDeviceId(), oldBleDevice);
                return;
            }
        }

        // Reached when the id is new or when getCacheById returned null; in that case the incoming
        // object itself is handed to addCache.
        addCache(bleDeviceEntity.getDeviceId(), bleDeviceEntity);
    }

    public void updateCaches(List<BleDeviceEntity> bleDeviceEntities) {
        // Entities are merged in list order, so if two share an id, the later one's values end up
        // on the entry.
        for (BleDeviceEntity bleDeviceEntity : ListUtils.nullToEmpty(bleDeviceEntities)) {
            // Null elements are skipped here, and updateCache would drop them anyway.
            if (bleDeviceEntity == null) continue;
            updateCache(bleDeviceEntity);
        }
    }

}
