/*
 * Two-method callback contract: destroy and onDone, both without arguments or results.
 */
package listener;

public interface Disposable {
    void destroy();
    void onDone();
}
