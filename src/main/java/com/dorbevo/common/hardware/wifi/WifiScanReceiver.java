/*
 * Forwards every broadcast it receives to each non-null WifiScanListener in the list, in list
 * order, on the thread that Android delivers the broadcast on.
 */
package com.dorbevo.common.hardware.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import l3.WifiScanListener;
import util.ListUtils;

public class WifiScanReceiver extends BroadcastReceiver {

    /**
     * Package-private, so code in the same package manages its contents; while it is empty,
     * broadcasts are ignored.
     */
    List<WifiScanListener> listeners = new ArrayList<>();

    private void notifyListeners(Intent intent) {
        if (ListUtils.isEmpty(listeners)) {
            return;
        }

        for (WifiScanListener listener : listeners) {
            if (listener != null) {
                listener.onScanResult(intent);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        notifyListeners(intent);
    }
}
