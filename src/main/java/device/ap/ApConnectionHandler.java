/*
 * Describes one connection to a device access point. It is initialized and resumed from Bundles,
 * joined by SSID and password with an OnActionResultListener, and tracked by a connected flag that
 * callers can also set. Commands, queries, requests and token requests deliver their results
 * through ApDeviceManager.ResultCallback rather than return values.
 */
package device.ap;

import android.os.Bundle;

import com.dj.victure.bean.ApDeviceInfo;
import com.dorbevo.sdk.listener.OnActionResultListener;

import ap.ApDeviceManager;

public interface ApConnectionHandler {
    void onInit(Bundle bundle);
    void setStatusListener(ApDeviceManager.StatusListener statusListener);
    void setConnected(boolean isConnected);
    boolean isConnected();
    void connectAp(String ssid, String password, long delayTaskTime, OnActionResultListener onActionResultListener);
    void onResume(Bundle bundle);
    void sendCommand(Bundle bundle, ApDeviceManager.ResultCallback listener);
    void sendQuery(Bundle bundle, ApDeviceManager.ResultCallback listener);
    ApDeviceInfo getApInfo();
    void requestToken(String token, ApDeviceManager.ResultCallback listener);
    void sendRequest(Bundle bundle, ApDeviceManager.ResultCallback listener);
    void disconnect();
}
