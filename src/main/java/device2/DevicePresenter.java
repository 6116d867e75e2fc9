package device2;

import android.content.Context;

import operation.OperationCallback;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;

/**
 * Only bindDevice and shareDevice report through an OperationCallback; the other operations return
 * nothing and take no callback.
 */
public interface DevicePresenter {
    /**
     * start refresh device list.
     */
    void start();

    /**
     * stop refresh device list
     */
    void stop();

    /**
     * bind device
     *
     * @param account account
     * @param deviceId device id
     * @param bindDevice device
     * @param callback callback
     */
    void bindDevice(String account, String deviceId, BindDevice bindDevice, OperationCallback callback);

    /**
     * delete device.
     *
     * @param deviceId device id
     */
    void deleteDevice(String deviceId);

    void setOnline(boolean enable);

    /**
     * share device.
     *
     * @param account account
     * @param deviceId device id
     * @param shareAccount share account
     * @param callback callback
     */
    void shareDevice(String account, String deviceId, String shareAccount, OperationCallback callback);

    /**
     * refresh online status of device.
     */
    void refresh();

    /**
     * Adding and removing need a Context, unlike bindDevice and deleteDevice.
     */
    void addDevice(Context context, String deviceId);

    /**
     * release presenter.
     */
    void release();

    void removeDevice(Context context, String deviceId);
}
