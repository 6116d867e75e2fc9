/*
 * Base view contract with a single method that shows a text message.
 */
package app.callback;

public interface BaseView {
    void showMessage(String message);
}
