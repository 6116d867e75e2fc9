/*
 * Receives scan results with id, code and message; attaches a ScanCallback.
 */
package operation;

import androidx.annotation.NonNull;

public interface ScanAttachable {
    void attach(@NonNull ScanCallback scanCallback);
    void onScanResult(String id, int code, String message);
}
