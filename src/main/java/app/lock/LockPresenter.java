/*
 * An interface with no methods; it serves only as a type.
 */
package app.lock;

public interface LockPresenter {
}
