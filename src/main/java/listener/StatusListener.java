/*
 * Listener for id-keyed status strings with codes, attached to a SingleValueListener.
 */
package listener;

import androidx.annotation.NonNull;

public interface StatusListener {
    void attach(@NonNull SingleValueListener singleValueListener);
    void onStatus(String id, String status, int code);
}
