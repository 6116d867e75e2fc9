/*
 * Receives one int result; EventUploadManager goes on only when it is 1.
 */
package app.event.callback;

public interface CountListener {
    void onResult(int result);
}
