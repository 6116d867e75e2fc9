/*
 * Declares what the bind-wait screen calls on its presenter: device scanning and AP-mode scanning
 * with a network config, a countdown, querying the recent bound device for an SSID, Wi-Fi change
 * checks, the scan state, and teardown.
 */
package com.dj.victure.smart.scan.presenter;

import com.dorbevo.data.entity.external.DeviceScanState;
import com.dorbevo.sdk.device.bean.APNetCfg;

/** What the bind-wait screen asks of its presenter (DorbevoScanPresenter). */
public interface ScanPresenter {
    void startScanDevice();

    void stopScanDevice();

    void startCountDown();

    void stopCountDown();

    void loadRecentBindDevice(String ssid, boolean online);

    void stopQueryRecentBindDevice();

    void checkWifiChanged(String ssid);

    void startScanApDevice(APNetCfg netCfg);

    DeviceScanState getScanState();

    void destroy();
}
