/*
 * Listener for id-keyed integer events and warning messages, attached to a non-null
 * ProgressListener.
 */
package listener;

import androidx.annotation.NonNull;

public interface DeviceEventListener {
    void attach(@NonNull ProgressListener progressListener);
    void onEvent(String id, int event);
    void onWarning(String message);
}
