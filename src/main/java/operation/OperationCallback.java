/*
 * Callback contract for teardown, an error message, or argument-free success.
 */
package operation;

public interface OperationCallback {
    void destroy();
    void onError(String message);
    void onSuccess();
}
