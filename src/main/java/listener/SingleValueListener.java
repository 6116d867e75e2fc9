/*
 * Callback contract for teardown and a string success or failure message.
 */
package listener;

public interface SingleValueListener {
    void destroy();
    void onFailure(String message);
    void onSuccess(String result);
}
