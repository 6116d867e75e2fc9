/*
 * Lists the uuids of the bound devices stored for the current GlobalData account, in the order the
 * device cache returns them.
 */
package cache;

import app.global.GlobalData;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.db.dao.DeviceCacheService;

import java.util.ArrayList;
import java.util.List;

/** The ids of the devices already stored for the signed-in account. */
public class BoundDeviceCache {
    private static final BoundDeviceCache INSTANCE = new BoundDeviceCache();

    public static BoundDeviceCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a fresh list each call, empty when the cache holds no devices for the account.
     */
    public List<String> getDeviceIds() {
        List<String> ids = new ArrayList<>();
        List<BindDevice> devices = DeviceCacheService.getInstance().getBindDevices(GlobalData.getInstance().getAccount());
        if (devices != null) for (BindDevice d : devices) ids.add(d.getUuid());
        return ids;
    }
}
