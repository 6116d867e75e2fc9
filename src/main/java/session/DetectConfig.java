/*
 * Exposes a single readiness check through isReady, with no other state.
 */
package session;

public interface DetectConfig {
    boolean isReady();
}
