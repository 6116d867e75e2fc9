package presenter;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.db.entity.BleApDeviceEntity;

/**
 * showDevice gives each record with its list position; scan state is an int.
 */
public interface BleApListView {

    void setPresenter(@NonNull TextPresenter presenter);
    void showDevice(int pos, BleApDeviceEntity record);
    void onScanState(int state);

}
