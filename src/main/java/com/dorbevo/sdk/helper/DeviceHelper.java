package com.dorbevo.sdk.helper;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.db.entity.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class DeviceHelper {

    /**
     * Turns cached device rows back into BindDevice beans, in the same shape as
     * DeviceCacheService.getBindDevices. Null rows are skipped; a null list gives an empty one.
     */
    public static List<BindDevice> convertBindDevices(List<DeviceEntity> deviceEntities) {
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
            bindDevice.setUuid(deviceEntity.getDeviceId());
            bindDevice.setSn(deviceEntity.getSn());
            bindDevice.setMac(deviceEntity.getMac());
            bindDevice.setVersion(deviceEntity.getVersion());
            bindDevice.setLocal_ip(deviceEntity.getLocalIp());
            bindDevice.setWanip(deviceEntity.getWanIp());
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
            bindDevices.add(bindDevice);
        }
        return bindDevices;
    }
}
