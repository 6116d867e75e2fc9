/*
 * Message view that takes a LockAuthView as presenter and receives a single
 * LockAuthorizationEntity when it is loaded or changed, a whole list for a device id, and integer
 * error codes.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.db.entity.LockAuthorizationEntity;

import java.util.List;

public interface LockAuthListView extends BaseView {
    void setPresenter(@NonNull LockAuthView lockView);

    void onLockAuthLoaded(String deviceId, LockAuthorizationEntity lockAuthorizationEntity);

    void onLockAuthChanged(String deviceId, LockAuthorizationEntity lockAuthorizationEntity);

    void onLockAuthListLoaded(String deviceId, List<LockAuthorizationEntity> lockAuthorizationEntities);

    void onError(int code);
}
