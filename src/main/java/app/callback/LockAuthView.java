/*
 * Shared BLE callbacks plus a LockPresenter getter and notices that a lock authorization was
 * updated, saved, added or removed, or failed with an error message.
 */
package app.callback;

import com.dorbevo.sdk.db.entity.LockAuthorizationEntity;

import app.lock.LockPresenter;

public interface LockAuthView extends BaseBleCallback {
    LockPresenter getPresenter();

    void onLockAuthUpdated(String deviceId, String name);

    void onLockAuthSaved(String deviceId, String name);

    void onLockAuthAdded(LockAuthorizationEntity lockAuthorizationEntity);

    void onLockAuthRemoved(LockAuthorizationEntity lockAuthorizationEntity);

    void onLockAuthFailed(String deviceId, String errorMessage);
}
