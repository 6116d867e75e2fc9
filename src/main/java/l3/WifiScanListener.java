/*
 * Callback that receives a scan result as an Android Intent.
 */
package l3;

import android.content.Intent;

public interface WifiScanListener {
    void onScanResult(Intent intent);
}
