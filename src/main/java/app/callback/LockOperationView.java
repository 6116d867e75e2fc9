/*
 * Shared BLE callbacks plus notices that a lock was updated, opened or closed, each with a device
 * id and password.
 */
package app.callback;

public interface LockOperationView extends BaseBleCallback {
    void onLockUpdated(String deviceId, String password);

    void onLockOpened(String deviceId, String password);

    void onLockClosed(String deviceId, String password);

}
