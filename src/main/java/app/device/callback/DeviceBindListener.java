package app.device.callback;

import com.dorbevo.sdk.api.network.base.bean.entity.DeviceBindStatusResult;

/**
 * 设备绑定监听器
 */
public interface DeviceBindListener {
    /**
     * 开始设备绑定
     */
    void onBindStart();
    
    /**
     * 收到设备ID
     */
    void onDeviceIdReceived(String deviceId);
    
    /**
     * 设备绑定状态更新
     */
    void onBindStatus(DeviceBindStatusResult result);
    
    /**
     * 设备绑定错误
     */
    void onBindError(int errorCode);
    
    /**
     * 设备绑定取消
     */
    void onBindCancelled();
}
