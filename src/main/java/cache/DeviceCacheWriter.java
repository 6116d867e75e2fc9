/*
 * Writes each given device into the device cache under the current GlobalData account.
 */
package cache;

import app.global.GlobalData;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.core.NetConfigure;
import com.dorbevo.sdk.db.dao.DeviceCacheService;

import java.util.List;

/** Stores newly found devices in the signed-in account's device table. */
public class DeviceCacheWriter {
    private static final DeviceCacheWriter INSTANCE = new DeviceCacheWriter();

    public static DeviceCacheWriter getInstance() {
        return INSTANCE;
    }

    /**
     * devices must not be null. Each device gets its own updateDevice call; apart from uuid,
     * version, type and the device itself, every argument is the same fixed value for all devices.
     */
    public void saveDevices(List<BindDevice> devices) {
        String user = GlobalData.getInstance().getAccount();
        for (BindDevice d : devices) {
            DeviceCacheService.getInstance().updateDevice(user, d.getUuid(), NetConfigure.PLATFORM_VICTURE, d.getVersion(), d.getType(), false, false, 0, -1, d);
        }
    }
}
