package presenter3;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;

/**
 * Status and errors arrive as int flags. showLoginResult pairs a result code with the whole server
 * response carrying LoginResult.
 */
public interface LoginView {
    /**
     * attach presenter.
     *
     * @param loginPresenter presenter of view.
     */
    void attachPresenter(@NonNull LoginPresenter loginPresenter);

    /**
     * show error.
     *
     * @param statusFlag error status flag
     * @param error error message
     */
    void showMessage(int statusFlag, String error);

    /**
     * show login result.
     *
     * @param resultCode result code of login
     * @param loginResultBaseResponse result of login
     */
    void showLoginResult(int resultCode, BaseResponse<LoginResult> loginResultBaseResponse);

    /**
     * show status.
     *
     * @param statusFlag status flag
     */
    void showStatus(int statusFlag);
}
