package contract;

import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;

import java.util.List;

public interface PersonView {
    void setPresenter(PersonPresenter presenter);

    void onLogoutResult(String function);

    void onPortraitUploadResult(String function, boolean canShowTip);

    void onNickNameResult(String function);

    void onAccountUpdateResult(String function);

    void onGatewayDevicesResult(String function, List<GatewayDevice> gatewayDevices);
}
