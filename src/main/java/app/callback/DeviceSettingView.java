/*
 * Message view that takes a DeviceInitView as presenter and receives the type, success flag and
 * BleDevice of a device result.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.dj.victure.smart.mixipc.profile.bean.BleDevice;

public interface DeviceSettingView  extends BaseView {
    void setPresenter(@NonNull DeviceInitView initView);

    void onDeviceResult(String type, boolean success, BleDevice bleDevice);
}
