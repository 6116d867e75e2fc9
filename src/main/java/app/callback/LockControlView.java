/*
 * Shared BLE callbacks plus a LockPresenter getter and lock state changes given by lockUid, lockSn
 * and an int state.
 */
package app.callback;

import app.lock.LockPresenter;

public interface LockControlView extends BaseBleCallback {
    LockPresenter getPresenter();
    void onLockStateChanged(String lockUid, String lockSn, int state);
}
