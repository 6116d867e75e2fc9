/*
 * Sends a device-share answer to the server and reports the outcome to a ShareDeviceView, and
 * separately pushes a device's upgrade progress through DeviceApi. Both run their work on an
 * RxJava io thread and deliver results on the Android main thread. The view is held weakly, so a
 * view that has been garbage collected receives no callback. Upgrade reporting never calls the
 * view.
 */
package device.share;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.db.dao.DeviceCacheService;
import com.dorbevo.sdk.db.entity.DeviceEntity;
import com.dorbevo.sdk.processor.device.DeviceApi;

import java.lang.ref.WeakReference;

import app.global.GlobalData;
import device.share.view.ShareDeviceView;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeviceSharePresenter implements DeviceShareContract {
    /**
     * Weak so the presenter does not keep a closed screen alive; every use checks get() for null.
     */
    private WeakReference<ShareDeviceView> view;

    @Override
    public void sendShareFeedback(int userDeviceShareId, int status, final boolean isAccept) {
        // 3 = accept, 2 = reject
        DeviceService.getService()
                .feedbackShare(userDeviceShareId, status, isAccept ? 3 : 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors carry no server code, so StateCode.UNKNOWN is reported.
                        if (view.get() != null)
                            view.get().notifyHandleShareDeviceFailed(StateCode.UNKNOWN.code);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response or any code other than SUCCESS counts as failure. The
                        // server's code is forwarded when a response exists, and UNKNOWN when the
                        // response is null.
                        if (baseResponse == null || baseResponse.getCode() != StateCode.SUCCESS.code) {
                            if (view.get() != null)
                                view.get().notifyHandleShareDeviceFailed(baseResponse != null ? baseResponse.getCode() : StateCode.UNKNOWN.code);
                        } else {
                            if (view.get() != null)
                                view.get().notifyHandleShareDeviceSuccess();
                        }
                    }
                });
    }

    /**
     * Runs the cache lookup and the DeviceApi call off the main thread; the observer ignores
     * results and errors, so callers get no confirmation.
     */
    @Override
    public void updateUpgradeStatus(final String deviceUid, final String version, final int statusCode, final int progress) {
        // The empty string only starts the chain, letting subscribeOn move the flatMap body onto
        // the io scheduler.
        Observable.just("")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String s) {
                        String user = GlobalData.getInstance().getAccount();
                        DeviceEntity device = DeviceCacheService.getInstance().getDevice(user, deviceUid);
                        // Uses the device's platform when it is cached for the current account,
                        // and 0 otherwise.
                        DeviceApi.getInstance().updateDeviceUpgradeStatus(false, user, deviceUid, device != null ? device.getPlatform() : 0, progress);
                        return Observable.just(true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }

    public DeviceSharePresenter(ShareDeviceView view) {
        this.view = new WeakReference<>(view);
    }
}
