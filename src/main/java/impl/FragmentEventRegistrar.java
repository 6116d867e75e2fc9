/*
 * Account and device requests go through run, and their answers arrive on the main thread in
 * Result observers held in one CompositeSubscription. Every callback checks that the view is still
 * set before using it. refresh loads the user info and the gateway list together, storing each
 * good answer in UserInfoManager or DataCache before telling the view. A nickname change is
 * confirmed by a fresh refresh rather than directly. Portrait transfers are handed to
 * CloudManager.
 */
package impl;

import android.text.TextUtils;

import com.dj.victure.bean.UserInfo;
import com.dj.victure.base.BaseApplication;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.account.AccountService;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.UserInfoResult;
import com.dorbevo.sdk.processor.cloud.CloudManager;
import com.dorbevo.sdk.processor.device.DeviceApi;

import java.io.File;
import java.util.List;

import app.global.GlobalDataAccessor;
import app.util3.PortraitFileUtils;
import cache.DataCache;
import contract.Logout;
import contract.LogoutView;
import contract.PersonPresenter;
import contract.PersonView;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import user.LogoutPresenter;
import user.UserInfoManager;

/**
 * The Me tab's presenter: profile, nickname, portrait, gateways and logout over the account and
 * device APIs. Results reach the view as "SUCCESS" or "FAIL". Logout goes through the
 * LogoutPresenter (a forced logout), which reports every attempt as finished.
 */
public class FragmentEventRegistrar implements PersonPresenter, LogoutView {

    /**
     * DataCache key for the last successful gateway list; a failed load leaves the earlier list in
     * place.
     */
    public static final String KEY_GATEWAYS = "gateway_devices";
    private static final String SUCCESS = "SUCCESS";
    private static final String FAIL = "FAIL";

    private PersonView view;
    private Logout logout;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /** The latest refresh's gateway load: a newer refresh drops it, so an older answer can't follow a newer one. */
    private Subscription gatewayLoad;

    public FragmentEventRegistrar(PersonView view) {
        this.view = view;
        view.setPresenter(this);
        new LogoutPresenter(this);
    }

    @Override
    public void setPresenter(Logout presenter) {
        logout = presenter;
    }

    @Override
    public void onLogoutFinished() {
        if (view != null) view.onLogoutResult(SUCCESS);
    }

    /**
     * Success means a non-null response whose code equals StateCode.SUCCESS, so the null passed on
     * after an error counts as failure.
     */
    private static boolean ok(BaseResponse<?> response) {
        return response != null && response.getCode() == StateCode.SUCCESS.code;
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread. Adding the subscription to
     * the composite lets destroy cancel it, and the returned handle lets refresh cancel a single
     * gateway load.
     */
    private <T> Subscription run(rx.Observable<T> observable, Observer<T> observer) {
        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        subscriptions.add(s);
        return s;
    }

    /** Fills the view's callbacks for one result; errors count as failures. */
    private abstract static class Result<T> implements Observer<T> {
        @Override
        public void onCompleted() {
        }

        /**
         * Any error becomes onNext(null), so every onNext here must treat null as a failed answer.
         */
        @Override
        public void onError(Throwable e) {
            onNext(null);
        }
    }

    @Override
    public void refresh() {
        run(AccountService.getService().getUserInfo(), new Result<BaseResponse<UserInfoResult>>() {
            @Override
            public void onNext(BaseResponse<UserInfoResult> response) {
                // A failed or empty answer is not reported at all, and the cached user info stays
                // as it was.
                if (view == null || !ok(response) || response.getData() == null) return;
                UserInfo before = UserInfoManager.getInstance().getUserInfo();
                UserInfoManager.getInstance().setUserInfo(response.getData());
                // Compares the cached two-factor flag with the new one. A change reports an
                // account update; anything else, including a first load with no cached user,
                // reports a nickname success.
                if (before != null && before.getTwoAuth() != response.getData().getTwo_auth()) {
                    view.onAccountUpdateResult(SUCCESS);
                } else {
                    view.onNickNameResult(SUCCESS);
                }
            }
        });
        subscriptions.remove(gatewayLoad);
        gatewayLoad = run(DeviceApi.getInstance().getGatewayDevices(GlobalDataAccessor.getInstance().getAccount()), new Result<BaseResponse<List<GatewayDevice>>>() {
            @Override
            public void onNext(BaseResponse<List<GatewayDevice>> response) {
                if (view == null) return;
                List<GatewayDevice> gateways = response == null ? null : response.getData();
                if (gateways != null) DataCache.getInstance().put(KEY_GATEWAYS, gateways);
                // A null list, from an error or from a response without data, reports FAIL with
                // null; an empty list still counts as SUCCESS.
                view.onGatewayDevicesResult(gateways != null ? SUCCESS : FAIL, gateways);
            }
        });
    }

    @Override
    public void refreshPortrait(boolean force) {
        if (force) {
            String uid = GlobalDataAccessor.getInstance().getUid();
            String account = GlobalDataAccessor.getInstance().getAccount();
            downloadPortrait(uid, account, PortraitFileUtils.getPortraitDir(BaseApplication.mCtx, account).getPath());
        }
    }

    @Override
    public void downloadPortrait(String uid, String account, String dir) {
        if (TextUtils.isEmpty(uid)) return;
        CloudManager.getInstance().downloadPortrait(uid, account, dir);
    }

    @Override
    public void uploadPortrait(String uid, String account, String path) {
        String compressDir = new File(BaseApplication.mCtx.getCacheDir(), "portrait_compress").getPath();
        CloudManager.getInstance().uploadPortrait(uid, account, path, compressDir,
                PortraitFileUtils.getPortraitPath(BaseApplication.mCtx, account, uid), new Result<Boolean>() {
                    @Override
                    public void onNext(Boolean uploaded) {
                        // This observer is not in subscriptions, so destroy cannot cancel it; the
                        // view check keeps a late answer away from a gone screen, and a null or
                        // false result reads as FAIL.
                        if (view != null) view.onPortraitUploadResult(Boolean.TRUE.equals(uploaded) ? SUCCESS : FAIL, true);
                    }
                });
    }

    @Override
    public void updateNickName(String nickName) {
        run(AccountService.getService().updateNickname(nickName), new Result<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (view == null) return;
                // Success is not reported here: refresh reloads the user info, and that answer
                // sends onNickNameResult(SUCCESS) unless the two-factor flag changed.
                if (ok(response)) {
                    refresh();
                } else {
                    view.onNickNameResult(FAIL);
                }
            }
        });
    }

    @Override
    public void logout() {
        // logout stays null until setPresenter supplies the Logout, so this must not run before
        // then.
        logout.logout();
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        view = null;
    }
}
