package ap;

import android.os.Bundle;

import com.dorbevo.sdk.device.bean.APNetCfg;
import com.dorbevo.sdk.device.bean.APPairStatus;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Pairing with a camera over its own hotspot: the phone, joined to the camera's access point, hands
 * it the home Wi-Fi and the account (DeviceCmdApi.startAPPair), then polls the pair status.
 */
public class ApDeviceManager {
    private static final ApDeviceManager INSTANCE = new ApDeviceManager();
    private Subscription pairStatusTask;
    private boolean scanning;

    public interface ApPairCallback {
        /** state 1: the camera took the Wi-Fi; errorCode is the device layer's code. */
        void onApPairResult(int state, int errorCode);
    }

    public interface ApPairStatusCallback {
        void onQueryApPairStatus(int code, APPairStatus status);
    }

    public interface ApCallback {
        void onResult(boolean success, int code, String message);
    }

    /** Link state of an access-point connection (device.ap.ApConnectionHandler). */
    public interface StatusListener {
    }

    /** Answer to a command, query or request over an access-point connection. */
    public interface ResultCallback {
    }

    public static ApDeviceManager getInstance() {
        return INSTANCE;
    }

    public void startScanApDevice(APNetCfg netCfg, ApPairCallback callback) {
        scanning = true;
        DeviceCmdApi.getInstance().startAPPair(netCfg, code -> {
            if (scanning) callback.onApPairResult(code == 0 ? 1 : 0, code);
        });
    }

    public void stopScanApDevice() {
        scanning = false;
    }

    /** Asks the camera for its pair status every 2 s until stopped. */
    public void startQueryApPairStatus(ApPairStatusCallback callback) {
        stopQueryApPairStatus();
        pairStatusTask = Observable.interval(0, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> DeviceCmdApi.getInstance().getAPPairStatus((code, status) -> callback.onQueryApPairStatus(code, status)));
    }

    /**
     * Signs in to a camera over its hotspot: the password given ("password") must be the one the
     * camera ("deviceId") keeps for its hotspot.
     */
    public void signIn(Bundle data, ApCallback callback) {
        String password = data.getString("password", "");
        DeviceCmdApi.getInstance().getHotspot(data.getString("deviceId"), (code, hotspot) -> {
            boolean ok = code == 0 && hotspot != null && password.equals(hotspot.psd);
            callback.onResult(ok, code, ok ? "SUCCESS" : code == 0 ? "wrong password" : "no connection");
        });
    }

    public void stopQueryApPairStatus() {
        if (pairStatusTask != null) pairStatusTask.unsubscribe();
        pairStatusTask = null;
    }
}
