/*
 * Receives an upload's outcome; EventUploadManager treats 1 as sent and anything else as failed.
 */
package app.event.callback;

public interface UploadResultListener {
    void onResult(int result);
}
