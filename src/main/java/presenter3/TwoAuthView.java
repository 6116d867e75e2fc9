package presenter3;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.TwoAuthDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.UserInfoResult;

import java.util.List;

/**
 * The view side of two-auth. Its presenter is a UserInfoPresenter, and server outcomes arrive as a
 * BaseResponse through either showResult or showError.
 */
public interface TwoAuthView {
    /**
     * bind presenter of view.
     *
     * @param userInfoPresenter presenter of two auth
     */
    void attachPresenter(@NonNull UserInfoPresenter userInfoPresenter);

    /**
     * show two auth devices
     *
     * @param twoAuthDeviceList list of two auth devices
     */
    void showDevices(List<TwoAuthDevice> twoAuthDeviceList);

    /**
     * show user info.
     *
     * @param userInfoResult user info
     */
    void showUserInfo(UserInfoResult userInfoResult);

    /**
     * show two auth result.
     *
     * @param baseResponse two auth result
     */
    void showResult(BaseResponse baseResponse);

    /**
     * show error from server.
     *
     * @param baseResponse error response
     */
    void showError(BaseResponse baseResponse);
}
