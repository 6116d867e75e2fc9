/*
 * Two-method contract: onCodeSent takes an account string, and destroy takes nothing.
 */
package presenter3;

public interface SendCodeView {
    void onCodeSent(String account);
    void destroy();
}
