/*
 * Static conversions between the SDK's data shapes: cached DeviceEntity rows to BindDevice beans,
 * server device lists to DeviceConnInfo entries, mapping between the two IR mode enums, and
 * trimming of recording-date arrays. No state is kept, and every method that returns a list or
 * array builds a new one, empty rather than null when its input is null. Both connection-list
 * methods route through createConnInfo, so their entries differ only in which source type supplied
 * the values.
 */
package com.dorbevo.sdk.helper;

import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.db.entity.DeviceEntity;
import com.dorbevo.sdk.device.bean.DeviceConnInfo;
import com.dorbevo.sdk.device.bean.ICRMode;
import com.dorbevo.sdk.device.bean.hub.IRMode;

import java.util.ArrayList;
import java.util.List;

public class DeviceHelper {

    /**
     * Turns cached device rows back into BindDevice beans, in the same shape as
     * DeviceCacheService.getBindDevices. Null rows are skipped; a null list gives an empty one.
     */
    public static List<BindDevice> convertBindDevices(List<DeviceEntity> deviceEntities) {
        // Created before the null check so a null input still returns an empty, mutable list.
        List<BindDevice> bindDevices = new ArrayList<>();
        if (deviceEntities == null) {
            return bindDevices;
        }
        for (DeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity == null) {
                continue;
            }
            BindDevice bindDevice = new BindDevice();
            bindDevice.setId(deviceEntity.getBindId());
            bindDevice.setBind_type(deviceEntity.getBindType());
            bindDevice.setAccount(deviceEntity.getAccount());
            bindDevice.setNickname(deviceEntity.getNickname());
            bindDevice.setUid(deviceEntity.getUid());
            bindDevice.setName(deviceEntity.getName());
            // The entity's deviceId becomes the bean's uuid, the value convertDeviceConnInfos
            // later reads.
            bindDevice.setUuid(deviceEntity.getDeviceId());
            bindDevice.setSn(deviceEntity.getSn());
            bindDevice.setMac(deviceEntity.getMac());
            bindDevice.setVersion(deviceEntity.getVersion());
            bindDevice.setLocal_ip(deviceEntity.getLocalIp());
            bindDevice.setWanip(deviceEntity.getWanIp());
            // The entity's model fills both the bean's type and, below, its model.
            bindDevice.setType(deviceEntity.getModel());
            bindDevice.setOnline(deviceEntity.getOnline());
            bindDevice.setTime(deviceEntity.getTime());
            bindDevice.setHb_domain(deviceEntity.getHbDomain());
            bindDevice.setHb_server(deviceEntity.getHbServer());
            bindDevice.setHb_port(deviceEntity.getHbPort());
            bindDevice.setOpen_status(deviceEntity.getOpenStatus());
            bindDevice.setZone(deviceEntity.getZone());
            bindDevice.setModel(deviceEntity.getModel());
            bindDevice.setRegion(deviceEntity.getRegion());
            bindDevice.setSort(deviceEntity.getSort());
            bindDevice.setIs_google(deviceEntity.getIs_google());
            bindDevice.setIs_alexa(deviceEntity.getIs_alexa());
            bindDevice.setPuuid(deviceEntity.getPuuid());
            bindDevice.setWifi_level(deviceEntity.getWifi_level());
            bindDevice.setBattery_level(deviceEntity.getBattery_level());
            bindDevice.setP_model(deviceEntity.getPModel());
            bindDevice.setP_version(deviceEntity.getPVersion());
            bindDevice.setModel_type(deviceEntity.getModelType());
            bindDevice.setSecret(deviceEntity.getSecret());
            bindDevice.setIs_theft(deviceEntity.getIsTheft());
            bindDevice.setIs_notice(deviceEntity.getIsNotice());
            bindDevice.setMqtt_online(deviceEntity.getMqttOnline());
            // Beans are appended in input order, so the output lines up with the input minus its
            // null rows.
            bindDevices.add(bindDevice);
        }
        return bindDevices;
    }

    /** The upgrade-status type 1 means the device is upgrading now. */
    public static boolean isDeviceUpdating(int type) {
        return type == 1;
    }

    /** A device with a parent (hub) id is a hub's sub-device. */
    public static boolean isSubDevice(String pDeviceId) {
        // Null and an empty string both count as having no parent.
        return !TextUtils.isEmpty(pDeviceId);
    }

    /** Both modes carry the same int values; a null mode is IR_MODE_OFF. */
    public static IRMode convertIRMode(ICRMode icrMode) {
        return icrMode == null ? IRMode.IR_MODE_OFF : IRMode.getIRMode(icrMode.getIntValue());
    }

    /**
     * Null counts as IR_MODE_OFF, so null gives 0 and IR_MODE_AUTO gives 1.
     */
    public static int convertICRMode(IRMode irMode) {
        return (irMode == null ? IRMode.IR_MODE_OFF : irMode).getIntValue();
    }

    /** Recording dates (yyyyMMdd) with the unused zero slots of the device's array left out. */
    public static int[] convertSubDeviceRecDates(int[] dates) {
        if (dates == null) {
            return new int[0];
        }
        int count = 0;
        // Sized to the input as an upper bound, since no more dates than inputs can be kept.
        int[] result = new int[dates.length];
        for (int date : dates) {
            // Zero and negative slots are dropped; for a length-5 array with values only at
            // positions 0 and 3, count ends at 2.
            if (date > 0) {
                result[count++] = date;
            }
        }
        // Truncates to the kept count, so an array of all zeros gives an empty array.
        return java.util.Arrays.copyOf(result, count);
    }

    /**
     * One connection entry per non-null bound device, in input order; source becomes each entry's
     * userName.
     */
    public static List<DeviceConnInfo> convertDeviceConnInfos(List<BindDevice> devices, String source) {
        List<DeviceConnInfo> connInfos = new ArrayList<>();
        if (devices == null) {
            return connInfos;
        }
        for (BindDevice device : devices) {
            // Null devices are skipped, so the output can be shorter than the input.
            if (device != null) {
                connInfos.add(createConnInfo(device.getUuid(), device.getHb_domain(), device.getHb_port(), device.getSecret(), source));
            }
        }
        return connInfos;
    }

    /**
     * Same as convertDeviceConnInfos, but it reads gateway devices.
     */
    public static List<DeviceConnInfo> convertGatewayDeviceConnInfo(List<GatewayDevice> devices, String source) {
        List<DeviceConnInfo> connInfos = new ArrayList<>();
        if (devices == null) {
            return connInfos;
        }
        for (GatewayDevice device : devices) {
            if (device != null) {
                connInfos.add(createConnInfo(device.getUuid(), device.getHb_domain(), device.getHb_port(), device.getSecret(), source));
            }
        }
        return connInfos;
    }

    /**
     * Callers pass the device's hb_domain as hbServer; uuid and source pass through unchanged and
     * may be null.
     */
    private static DeviceConnInfo createConnInfo(String uuid, String hbServer, int hbPort, String secret, String source) {
        DeviceConnInfo info = new DeviceConnInfo();
        info.setUuid(uuid);
        // Every entry built here gets connection type 0.
        info.setApConnType(0);
        // Null server and secret become empty strings, so neither field ends up null.
        info.setHbServer(hbServer == null ? "" : hbServer);
        info.setHbPort(hbPort);
        info.setSecret(secret == null ? "" : secret);
        info.setUserName(source);
        return info;
    }
}
