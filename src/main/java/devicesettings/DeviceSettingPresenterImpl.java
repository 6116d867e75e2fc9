package devicesettings;

import com.dorbevo.net.bean.StateCode;
import android.os.Handler;
import android.os.Looper;

import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.device.bean.ICRMode;
import com.dorbevo.sdk.device.bean.hub.IRMode;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import rx.schedulers.Schedulers;

/**
 * The device settings hub's presenter: reads and writes the camera's switches through
 * DeviceCmdApi (answers reach the view on the main thread) and the device's cloud fields
 * through DeviceService. Item keys are the ITEM_* constants.
 */
public class DeviceSettingPresenterImpl implements DeviceSettingPresenter {
    public static final int ITEM_LED = 1;
    public static final int ITEM_FACE = 2;
    public static final int ITEM_FLASHLIGHT = 3;
    public static final int ITEM_NOTICE = 4;
    public static final int ITEM_SIREN = 5;
    public static final int ITEM_SLEEP = 6;
    public static final int ITEM_RECORD = 7;
    public static final int ITEM_SOUND = 8;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ComplexSettingView view;

    public DeviceSettingPresenterImpl(ComplexSettingView view) {
        this.view = view;
        view.setPresenter(this);
    }

    private DeviceCmdApi api() {
        return DeviceCmdApi.getInstance();
    }

    private void state(int item, int code, boolean value) {
        main.post(() -> {
            if (view == null) return;
            view.setItemEnabled(item, code == 0 || code == 101);
            if (code == 0 || code == 101) view.setItemState(item, value);
        });
    }

    private void code(int code) {
        main.post(() -> {
            if (view != null) view.showCode(code);
        });
    }

    @Override
    public void requestSettings(String deviceId) {
        api().getPirAi(deviceId, (code, on) -> state(ITEM_FACE, code, on));
        api().getLight(deviceId, (code, on) -> state(ITEM_FLASHLIGHT, code, on));
    }

    @Override
    public void setEnabled(String deviceId, boolean enabled) {
        api().setSleep(deviceId, !enabled, this::code);
    }

    @Override
    public void setName(String deviceId, String name) {
        DeviceService.getService().updateDeviceName(deviceId, name).subscribeOn(Schedulers.io())
                .subscribe(r -> code(r.getCode() == StateCode.SUCCESS.code ? 0 : r.getCode()), e -> code(-1));
    }

    @Override
    public void setSound(String deviceId, boolean enabled) {
        api().setRecordAudio(deviceId, enabled, this::code);
    }

    @Override
    public void setNightMode(String deviceId, boolean enabled, boolean useLight) {
        if (useLight) {
            api().setLight(deviceId, enabled, this::code);
        } else {
            api().setInfraredSavePower(deviceId, enabled, this::code);
        }
    }

    @Override
    public void setIcrMode(String deviceId, String modeName, ICRMode mode, boolean isLocal) {
        api().setIcr(deviceId, modeName, IRMode.getIRMode(mode.getIntValue()), this::code);
    }

    @Override
    public void setRecord(String deviceId, boolean enabled) {
        api().setLoopRecord(deviceId, enabled, this::code);
    }

    @Override
    public void setLed(String deviceId, boolean enabled) {
        api().setLed(deviceId, enabled, this::code);
    }

    @Override
    public void setPush(String deviceId, boolean enabled) {
        DeviceService.getService().updateDeviceNotice(deviceId, enabled ? 1 : 0).subscribeOn(Schedulers.io())
                .subscribe(r -> code(r.getCode() == StateCode.SUCCESS.code ? 0 : r.getCode()), e -> code(-1));
    }

    @Override
    public void requestDeviceInfo(String deviceId) {
        api().getSleep(deviceId, (code, sleeping) -> state(ITEM_SLEEP, code, sleeping));
    }

    @Override
    public void destroy() {
        view = null;
    }
}
