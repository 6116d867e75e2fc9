package presenter;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.db.entity.BleApDeviceEntity;

/**
 * onQueryDevice gives the found record (or null); both results are 1 ok, 2 failed.
 */
public interface BleApListView {

    void setPresenter(@NonNull TextPresenter presenter);
    void onQueryDevice(int result, BleApDeviceEntity record);
    void onDeleteDevice(int result);

}
