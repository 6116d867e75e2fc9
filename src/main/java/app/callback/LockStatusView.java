/*
 * Message view that takes a LockControlView as presenter and receives lock state results, remote
 * results with keyword, MAC address and password, and error codes.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface LockStatusView  extends BaseView {
    void setPresenter(@NonNull LockControlView initView);

    void onStateChanged(String result, int lockState);

    void onRemoteResult(String keyword, String macAddress, String password);

    void onError(int code);
}
