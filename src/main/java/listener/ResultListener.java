/*
 * Listener for integer results keyed by id, attached to a Disposable.
 */
package listener;

import androidx.annotation.NonNull;

public interface ResultListener {
    void attach(@NonNull Disposable disposable);
    void onResult(String id, int result);
}
