/*
 * Display callbacks for an order screen: showing and hiding a loading dialog, error and empty
 * states, order number, status and name, package info, the devices on an order, payment details,
 * and whether refresh is enabled.
 */
package devicesettings;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceOfOrderResult;
import com.dorbevo.sdk.api.network.base.bean.entity.PackInfoResult;

import java.util.List;

public interface OrderView {

    void showLoadingDialog();
    void hideLoadingDialog();
    void showError(String message);
    void showEmpty();
    void showOrderNo(String orderNo);
    void showOrderStatus(String orderStatusName);
    void showDeviceId(String deviceId);
    void showOrderName(String deviceText);
    /**
     * Takes the whole BaseResponse rather than the unwrapped PackInfoResult, so the view also sees
     * the response wrapper.
     */
    void showPackInfo(BaseResponse<PackInfoResult> baseResponse);
    void showMessage(String message);
    void showOrderDevices(String deviceId, String deviceName, List<DeviceOfOrderResult> getDevicesResult);
    void showPay(int mode, String surplusTime, String payKey, int status);
    void showRefresh(boolean isEnabled);

}
