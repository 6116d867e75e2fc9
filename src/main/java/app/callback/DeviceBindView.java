/*
 * View contract that takes a DeviceBindListener as presenter and is told of bind failures with a
 * message.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface DeviceBindView {
    void setPresenter(@NonNull DeviceBindListener bindListener);

    void onBindFailed(String message);
}
