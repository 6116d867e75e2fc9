package app.device.callback;

import com.dorbevo.sdk.api.network.base.bean.entity.DeviceBindStatusResult;
import com.dorbevo.sdk.device.bean.APPairStatus;

/**
 * 设备状态监听器
 */
public interface DeviceStatusListener {
    /**
     * 设备在线状态变化
     */
    void onOnlineChanged(boolean isOnline);
    
    /**
     * 设备注册成功
     */
    void onRegistered(String deviceId);
    
    /**
     * 收到设备ID
     */
    void onDeviceIdReceived(String deviceId);
    
    /**
     * 开始设备绑定
     */
    void onBindStart();
    
    /**
     * 设备绑定状态更新
     */
    void onBindStatus(DeviceBindStatusResult result);
    
    /**
     * 设备绑定错误
     */
    void onBindError(int errorCode);
    
    /**
     * 设备状态变化
     */
    void onStateChanged(boolean isMounted);
    
    /**
     * 收到绑定状态结果
     */
    void onBindResult(DeviceBindStatusResult result);
    
    /**
     * 设备绑定取消
     */
    void onBindCancelled();
    
    /**
     * 配对状态变化
     */
    void onPairStatus(String deviceId, APPairStatus pairStatus);

    /**
     * 扫描进度，0-99
     */
    void onScanProgress(int progress);
}
