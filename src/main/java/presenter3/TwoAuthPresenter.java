/*
 * Account calls go through run, which schedules them off the main thread, checks the server's
 * success code and sends failures to showError. Reads (user info and trusted phones) go into their
 * own CompositeSubscription so that each refresh can cancel older ones; writes go into
 * subscriptions. When open, close or remove succeeds, done shows the result and then refreshes.
 * onStop cancels everything, onStart reloads, and destroy also drops the view.
 */
package presenter3;

import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.account.AccountService;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;

import app.global.GlobalDataAccessor;
import crypto.Md5Hasher;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The UserInfoPresenter of the two-factor screen: user info, trusted phones, turning it on (with a
 * code mailed to the account) or off, removing a phone.
 */
public class TwoAuthPresenter implements UserInfoPresenter {

    private TwoAuthView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final CompositeSubscription reads = new CompositeSubscription();

    public TwoAuthPresenter(TwoAuthView view) {
        this.view = view;
        view.attachPresenter(this);
    }

    /** Hands a successful answer to onSuccess, any other to showError. */
    private <T extends BaseResponse<?>> void run(Observable<T> call, rx.functions.Action1<T> onSuccess) {
        run(subscriptions, call, onSuccess);
    }

    private <T extends BaseResponse<?>> void run(CompositeSubscription into, Observable<T> call, rx.functions.Action1<T> onSuccess) {
        into.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An error carries no response, so the view gets an empty BaseResponse to show.
                if (view != null) view.showError(new BaseResponse<>());
            }

            @Override
            public void onNext(T response) {
                if (view == null) return;
                // A null response, or any code other than success, goes to showError as it is,
                // possibly null. onSuccess runs only while the view is set, so its lambdas may use
                // view directly.
                if (response != null && response.getCode() == StateCode.SUCCESS.code) {
                    onSuccess.call(response);
                } else {
                    view.showError(response);
                }
            }
        }));
    }

    @Override
    public void onStart() {
        refresh();
    }

    @Override
    public void onStop() {
        // A write still pending when the screen stops is cancelled and its result is never shown;
        // onStart's refresh reloads the reads.
        subscriptions.clear();
        reads.clear();
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        reads.clear();
        view = null;
    }

    @Override
    public void refresh() {
        // Reads still on their way are older than this refresh's.
        reads.clear();
        getUserInfo();
        run(reads, AccountService.getService().twoAuthDeviceList(), r -> view.showDevices(r.getData()));
    }

    @Override
    public void getUserInfo() {
        // Called on its own, this adds to reads without clearing them, so two user-info answers
        // can both arrive.
        run(reads, AccountService.getService().getUserInfo(), r -> view.showUserInfo(r.getData()));
    }

    /** Mails the code that open asks for. */
    public void sendCode() {
        // Success needs no follow-up; a failure still reaches showError through run.
        run(AccountService.getService().twoAuthEmial(GlobalDataAccessor.getInstance().getAccount(), null), r -> {
        });
    }

    public void open(String code) {
        String account = GlobalDataAccessor.getInstance().getAccount();
        // The stored password is sent as its MD5 hash along with the mailed code.
        run(AccountService.getService().twoAuthOpen(account, Md5Hasher.md5(GlobalDataAccessor.getInstance().getPassword()), code, account), this::done);
    }

    public void close() {
        run(AccountService.getService().twoAuthClose(), this::done);
    }

    public void remove(String fcmToken) {
        run(AccountService.getService().twoAuthDel(fcmToken), this::done);
    }

    private void done(BaseResponse response) {
        view.showResult(response);
        refresh();
    }
}
