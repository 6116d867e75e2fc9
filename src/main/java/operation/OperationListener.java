/*
 * Listener for id-keyed info and status strings, attached to a non-null OperationCallback.
 */
package operation;

import androidx.annotation.NonNull;

public interface OperationListener {
    void attach(@NonNull OperationCallback operationCallback);
    void onInfo(String id, String info);
    void onStatus(String id, String status);
}
