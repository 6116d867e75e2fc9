/*
 * Message view that takes a LockOperationView as presenter and receives a device's list of
 * LockRecordEntity objects and integer error codes.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.db.entity.LockRecordEntity;

import java.util.List;

public interface LockRecordView extends BaseView {
    void setPresenter(@NonNull LockOperationView lockOperationView);

    void onLockRecordsLoaded(String deviceId, List<LockRecordEntity> lockRecordEntities);

    void onError(int code);
}
