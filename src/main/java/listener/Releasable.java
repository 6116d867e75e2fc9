/*
 * Same shape as Disposable: argument-free destroy and onDone callbacks.
 */
package listener;

public interface Releasable {
    void destroy();
    void onDone();
}
