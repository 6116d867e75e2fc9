/*
 * Callback contract for teardown, id-keyed error messages, and six-string progress reports.
 */
package listener;

public interface ProgressListener {
    void destroy();
    void onError(String id, String message);
    void onProgress(String first, String second, String third, String fourth, String fifth, String sixth);
}
