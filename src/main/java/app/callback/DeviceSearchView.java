/*
 * View contract that takes a DeviceOperationView as presenter and is told whether a phone id was
 * added, plus error codes.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface DeviceSearchView {
    void setPresenter(@NonNull DeviceOperationView presenter);

    void onDeviceStatus(String phoneId, boolean added);

    void onError(int code);
}
