/*
 * Callback contract for upload start, cancellation, per-item outcome with id and path, six-string
 * results, and teardown.
 */
package listener;

public interface UploadCallback {
    void destroy();
    void onCanceled();
    void onStarted();
    void onUploaded(String id, String path, boolean success);
    void onUploadResult(String first, String second, String third, String fourth, String fifth, String sixth);
}
