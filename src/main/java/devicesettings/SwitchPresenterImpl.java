package devicesettings;

import android.os.Handler;
import android.os.Looper;

import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import rx.schedulers.Schedulers;

/**
 * The status-light switch of a camera (device key KEY_LED, on the camera) and the device's
 * cloud open status; answers reach the view on the main thread.
 */
public class SwitchPresenterImpl implements SwitchPresenter {
    public static final String KEY_LED = "led";

    private final Handler main = new Handler(Looper.getMainLooper());
    private DeviceStatusView view;

    public SwitchPresenterImpl(DeviceStatusView view) {
        this.view = view;
        view.setPresenter(this);
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (view != null) r.run();
        });
    }

    @Override
    public void setSwitchState(String deviceId, String deviceKey, boolean isOn) {
        DeviceCmdApi.getInstance().setLed(deviceId, isOn, code -> post(() ->
                view.showResult(String.valueOf(isOn), String.valueOf(code), deviceKey, code == 0)));
    }

    @Override
    public void setSwitch(String deviceId, int switchStatus) {
        DeviceService.getService().updateDeviceOpen(deviceId, switchStatus).subscribeOn(Schedulers.io())
                .subscribe(r -> post(() -> view.showStatus(deviceId, r.getCode() == StateCode.SUCCESS.code ? switchStatus : -1)),
                        e -> post(() -> view.showStatus(deviceId, -1)));
    }

    /** The camera's answer comes as event KEY_LED: value 1 on, 0 off; desc is the answer's code (101 = cached). */
    @Override
    public void requestSwitch(String deviceId) {
        DeviceCmdApi.getInstance().getLed(deviceId, (code, on) -> post(() -> view.showEvent(KEY_LED, String.valueOf(code), on ? 1 : 0)));
    }

    @Override
    public void requestStatus(String deviceId) {
        DeviceService.getService().getDeviceStatus(deviceId).subscribeOn(Schedulers.io())
                .subscribe(r -> post(() -> view.showStatusResult(deviceId, r.getData())),
                        e -> post(() -> view.showStatusResult(deviceId, null)));
    }

    @Override
    public void destroy() {
        view = null;
    }
}
