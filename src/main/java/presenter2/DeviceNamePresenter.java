/*
 * Renames a stored device. The new name is written to BleApDeviceService on the io scheduler; on
 * the main thread the cache is then updated and the view gets "SUCCESS", or the view gets the
 * exception text. destroy only drops the view reference and does not call setPresenter(null), so
 * the view keeps its link to this presenter.
 */
package presenter2;

import android.os.Bundle;

import com.dorbevo.sdk.db.dao.BleApDeviceService;

import presenter.AccountView;
import presenter.TripleTextPresenter;

import device.BleApDeviceCache;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeviceNamePresenter implements TripleTextPresenter {
    private AccountView view;

    public DeviceNamePresenter(AccountView v) {
        view = v;
        view.setPresenter(this);
    }

    @Override
    public void updateDevice2(final String accountId, final String deviceId, final String name) {
        // The seed value 1 only starts the chain.
        Observable.just(1).flatMap(new Func1<Integer, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Integer result) {
                Bundle bundle = new Bundle();
                // The store receives the id and name inside this Bundle under these keys, as well
                // as the id as a separate argument.
                bundle.putString("KEY_DEVICE_ID", deviceId);
                bundle.putString("KEY_NAME", name);


                BleApDeviceService.getInstance().updateDevice(accountId, deviceId, bundle);

                // Always true, so the cache update below runs whenever the store write did not
                // throw.
                return Observable.just(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onCompleted() {

                    }

                    // A failed store update reports the error, and the cached name is left
                    // unchanged.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // String.valueOf(e) gives the exception class name followed by its
                            // message.
                            view.onUpdateDevice(String.valueOf(e));
                        }
                    }

                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            // The cache is updated even if the view has already been destroyed,
                            // keeping it in step with the store.
                            BleApDeviceCache.getInstance().updateName(deviceId, name);
                        }

                        if (view != null) {
                            view.onUpdateDevice("SUCCESS");
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        view = null;
    }
}
