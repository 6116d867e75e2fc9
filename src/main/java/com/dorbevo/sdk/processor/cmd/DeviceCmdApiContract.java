package com.dorbevo.sdk.processor.cmd;

import com.dorbevo.sdk.bean.DeviceComplexResult;
import com.dorbevo.sdk.listener.OnActionResultListener;

public interface DeviceCmdApiContract {
    interface View {
        void setPresenter(Presenter presenter);

        void onLoadDevicesResult(int rc, String account, DeviceComplexResult results);
    }

    interface Presenter {
        void copyEncryptKeyToStorage(String encryptKey);

        void destroy();

        void loadAllDevices(String user);

        void removeDeviceByCmdType(int cmdType, String deviceId, String uid, String account, boolean isOnline,
                String pDeviceId, OnActionResultListener listener);

        void removeDeviceForOffLineOrShared(String deviceId, String uid, String account, boolean isSubDevice,
                String pDeviceId, OnActionResultListener listener);
    }
}
