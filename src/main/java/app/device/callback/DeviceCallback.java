package app.device.callback;

/**
 * 设备回调接口
 */
public interface DeviceCallback {
    /**
     * 设备删除回调
     */
    void onDeleted(String deviceId);
}
