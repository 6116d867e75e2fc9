/*
 * Single-method contract: implementers expose a no-argument destroy.
 */
package presenter3;

public interface Releasable {
    /**
     * release resources.
     */
    void destroy();
}
