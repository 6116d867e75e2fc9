/*
 * Contract exposing only destroy, with no arguments or result.
 */
package listener;

public interface ResourceHolder {
    void destroy();
}
