/*
 * Listener for integer progress counts and failure messages, attached to an UploadCallback.
 */
package listener;

import androidx.annotation.NonNull;

public interface UploadListener {
    void attach(@NonNull UploadCallback uploadCallback);
    void onFailed(String message);
    void onProgress(int current, int total);
}
