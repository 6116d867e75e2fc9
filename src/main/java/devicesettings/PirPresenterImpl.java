package devicesettings;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;

import com.dorbevo.sdk.device.bean.PirStateV2;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

/**
 * The PIR screen's presenter: reads the camera's PIR state (cached first, then live) and writes
 * it back changed; answers reach the view on the main thread. A refused change shows the state
 * as it was.
 */
public class PirPresenterImpl implements PirPresenter {
    /** type of showPirState: the camera's state as read; of showPirSetting: after a change (0) or a refused one (-1 and other codes). */
    public static final int READ = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PirView view;
    private PirStateV2 state;

    public PirPresenterImpl(PirView view) {
        this.view = view;
        view.setPresenter(this);
    }

    private static String today() {
        return DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
    }

    @Override
    public void requestPirState(String deviceId) {
        DeviceCmdApi.getInstance().getPir(deviceId, (code, pir) -> main.post(() -> {
            if (pir != null && (code == 0 || code == 101)) state = pir;
            if (view != null) view.showPirState(today(), state, code == 101 ? READ : code);
        }));
    }

    @Override
    public void setPirState(String deviceId, PirStateV2 pirState, int type) {
        DeviceCmdApi.getInstance().setPir(deviceId, pirState, code -> main.post(() -> {
            if (code == 0) state = pirState;
            if (view != null) view.showPirSetting(today(), state, code);
        }));
    }

    private PirStateV2 copy() {
        PirStateV2 next = new PirStateV2();
        if (state != null) {
            next.enable = state.enable;
            next.duration = state.duration;
            next.sensitivityLevel = state.sensitivityLevel;
            next.delay = state.delay;
            next.pd = state.pd;
            next.siren = state.siren;
        }
        return next;
    }

    @Override
    public void setPirEnabled(String deviceId, boolean enabled) {
        PirStateV2 next = copy();
        next.enable = enabled;
        if (enabled && next.sensitivityLevel == 0) next.sensitivityLevel = 2;
        setPirState(deviceId, next, 0);
    }

    /** Sensitivity 1 low, 2 medium, 3 high. */
    public void setPirSensitivity(String deviceId, int level) {
        PirStateV2 next = copy();
        next.enable = true;
        next.sensitivityLevel = level;
        setPirState(deviceId, next, 0);
    }

    @Override
    public void setPirSound(String deviceId, boolean enabled) {
        PirStateV2 next = copy();
        next.siren = enabled;
        setPirState(deviceId, next, 0);
    }

    @Override
    public void destroy() {
        view = null;
    }
}
