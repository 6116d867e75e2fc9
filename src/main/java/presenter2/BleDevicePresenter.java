/*
 * Deletes and looks up stored BLE AP devices by BLE id, compared ignoring case. Store and cache
 * work runs on the io scheduler, and each result reaches the BleApListView on the main thread as 1
 * for completion or 2 for an exception. Unlike some sibling presenters, the constructor accepts a
 * null view. After destroy, late results are dropped by the null checks in each observer.
 */
package presenter2;

import android.text.TextUtils;

import com.dorbevo.sdk.db.dao.BleApDeviceService;
import com.dorbevo.sdk.db.entity.BleApDeviceEntity;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import presenter.BleApListView;
import presenter.TextPresenter;

import util.ListUtils;
import device.BleApDeviceCache;

public class BleDevicePresenter implements TextPresenter {
    private BleApListView view;
    private Subscription subscription = null;
    private int count = 0;

    public BleDevicePresenter(BleApListView v) {
        view = v;
        if (view != null) {
            view.setPresenter(this);
        }
    }

    @Override
    public void deleteDevice2(final String bleDeviceId) {
        // The emitted value s is not used; the closure reads the captured bleDeviceId instead.
        Observable.just(bleDeviceId).flatMap(new Func1<String, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(String s) {
                // A null or empty id deletes nothing but still reports 1 to the view.
                if(!TextUtils.isEmpty(bleDeviceId)) {
                    // The store and the cache are keyed by device id: delete the device with this BLE id.
                    for (BleApDeviceEntity d : ListUtils.safeList(BleApDeviceService.getInstance().getDevices())) {
                        // The loop does not break, so every entry whose BLE id matches is removed;
                        // an entry with a null BLE id never matches.
                        if (bleDeviceId.equalsIgnoreCase(d.getBleDeviceId())) {
                            BleApDeviceService.getInstance().deleteDevice(d.getDeviceId());
                            BleApDeviceCache.getInstance().removeCacheById(d.getDeviceId());
                        }
                    }
                }

                // Always true; the view gets 2 only when the store or cache throws.
                return Observable.just(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDeleteDevice(2);
                        }
                    }

                    @Override
                    public void onNext(Boolean result) {
                        if (view != null) {
                            view.onDeleteDevice(1);
                        }
                    }
                });
    }

    @Override
    public void queryDevice(final String bleDeviceId) {
        Observable.just(bleDeviceId).flatMap(new Func1<String, Observable<BleApDeviceEntity>>() {
            @Override
            public Observable<BleApDeviceEntity> call(String s) {
                BleApDeviceEntity device = null;

                // The full device list is loaded and scanned in memory for the match.
                List<BleApDeviceEntity> bleDeviceList = BleApDeviceService.getInstance().getDevices();

                // An empty id or empty list leaves device null.
                if(!TextUtils.isEmpty(bleDeviceId) && !ListUtils.isEmpty(bleDeviceList)) {
                    for(BleApDeviceEntity d : ListUtils.safeList(bleDeviceList)) {
                        // The first match wins; null entries and entries with no BLE id are
                        // skipped.
                        if(d != null && !TextUtils.isEmpty(d.getBleDeviceId()) && d.getBleDeviceId().equalsIgnoreCase(bleDeviceId)) {
                            device = d;
                            break;
                        }
                    }
                }

                // With no match this emits null, so the view receives status 1 with a null entity
                // rather than an error.
                return Observable.just(device);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BleApDeviceEntity>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // A status of 2 always comes with a null entity.
                            view.onQueryDevice(2, null);
                        }
                    }

                    @Override
                    public void onNext(BleApDeviceEntity result) {
                        if (view != null) {
                            view.onQueryDevice(1, result);
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.setPresenter(null);
            view = null;
        }
    }
}
