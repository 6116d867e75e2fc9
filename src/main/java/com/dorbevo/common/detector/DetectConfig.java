/*
 * Holds ping settings with defaults: no addresses, a 1000 ms timeout, one attempt and an interval
 * of 0. Each value can be overridden from a Bundle.
 */
package com.dorbevo.common.detector;

import android.os.Bundle;

/** What NetworkDetector pings: addresses, timeout (ms), count (0 = keep repeating) and interval (s). */
public class DetectConfig {
    private String[] addresses = new String[0];
    private int timeout = 1000;
    private int detectCount = 1;
    private int detectInterval;

    /**
     * A null bundle leaves every value unchanged.
     */
    public void initFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String[] list = bundle.getStringArray("addresses");
        // Each key that is missing keeps the current value; for example, a bundle holding only
        // "timeout" = 3000 changes just the timeout.
        addresses = list != null ? list : addresses;
        timeout = bundle.getInt("timeout", timeout);
        detectCount = bundle.getInt("detect_count", detectCount);
        detectInterval = bundle.getInt("detect_interval", detectInterval);
    }

    public String[] getAddresses() {
        return addresses;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getDetectCount() {
        return detectCount;
    }

    public int getDetectInterval() {
        return detectInterval;
    }
}
