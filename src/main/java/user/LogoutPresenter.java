/*
 * Presenter that registers itself with its LogoutView when constructed. On logout it asks UserApi
 * to log out and tells the view once the request ends.
 */
package user;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.processor.user.UserApi;

import contract.Logout;
import contract.LogoutView;

import rx.Observer;

public class LogoutPresenter implements Logout {

    private LogoutView view;

    /**
     * The view must be non-null here, because setPresenter is called on it before any null check.
     */
    public LogoutPresenter(LogoutView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void logout() {
        // onNext and onError both call onLogoutFinished, so the view goes on whether the request
        // succeeded or failed; onCompleted does nothing.
        UserApi.getInstance().logout(true, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (null != view) {
                    view.onLogoutFinished();
                }
            }

            @Override
            public void onNext(BaseResponse response) {
                if (null != view) {
                    view.onLogoutFinished();
                }
            }
        });
    }

}
