/*
 * Presenter for an ActionView that registers itself with the view when built. loadAppInfo reads
 * the current SSID off the main thread and delivers it on the main thread. signIn forwards to
 * ApDeviceManager and reports the outcome as 1 or 2. destroy unregisters and drops the view, so
 * any async result that arrives later is ignored by the null checks.
 */
package presenter2;

import android.os.Bundle;

import com.dj.victure.base.BaseApplication;

import presenter.ActionView;
import presenter.BundlePresenter;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import app.network.NetworkUtil;
import ap.ApDeviceManager;

public class AppInfoPresenter implements BundlePresenter {
    private ActionView view;

    public AppInfoPresenter(ActionView v) {
        view = v;
        view.setPresenter(this);
    }

    @Override
    public void loadAppInfo() {
        // The "" seed only starts the chain; getSsid runs on a fresh thread for each call.
        Observable.just("").flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String s) {
                String appName = NetworkUtil.getSsid(BaseApplication.mCtx);
                return Observable.just(appName);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // On failure the view gets "ERROR" with an empty value in place of the
                            // SSID.
                            view.onLoadAppInfo("ERROR", "");
                        }
                    }

                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            view.onLoadAppInfo("SUCCESS", result);
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        // Safe to call twice: the second call finds view already null and does nothing.
        if (view != null) {
            view.setPresenter(null);
            view = null;
        }
    }

    @Override
    public void signIn(final Bundle data) {
        ApDeviceManager.getInstance().signIn(data, new ApDeviceManager.ApCallback() {
            @Override
            public void onResult(boolean success, int code, String message) {
                if (view != null) {
                    // success maps to 1 and failure to 2; the int code is not forwarded, and the
                    // caller's own Bundle is echoed back.
                    view.onSignIn(success ? 1 : 2, data, message);
                }
            }
        });
    }
}
