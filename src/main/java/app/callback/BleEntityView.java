/*
 * View contract that takes an EntityView as presenter and receives status changes, a device's
 * BleDeviceEntity result and integer error codes.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.db.entity.BleDeviceEntity;

public interface BleEntityView extends BaseView {
    void setPresenter(@NonNull EntityView entityView);

    void onStatusChanged(String phoneId, String status);

    void onEntityResult(String deviceId, BleDeviceEntity bleDeviceEntity);

    void onError(int code);
}
