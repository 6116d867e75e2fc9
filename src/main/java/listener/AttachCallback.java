/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package listener;

public interface AttachCallback {
}
