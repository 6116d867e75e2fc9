/*
 * Changes a device's hotspot name and password in two chained device commands: it first reads the
 * current hotspot, checks the old password, and only then sets the new one. Results reach the view
 * as onSetHotspot(status, reason): (1, 1) applied, (2, 2) old password rejected, (2, 3) a command
 * failed. After destroy, the null checks keep late callbacks from reaching the view.
 */
package presenter2;

import android.text.TextUtils;

import com.dorbevo.sdk.device.bean.DorbevoHotspot;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.listener.OnGetHotspotListener;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import presenter.ConfigPresenter;
import presenter.ScanView;

public class HotspotPresenter implements ConfigPresenter {
    private ScanView view;

    public HotspotPresenter(ScanView v) {
        view = v;
        view.setPresenter(this);
    }

    @Override
    public void verifyHotspotPassword(String deviceId, String pwd, String ssid, String oldPwd) {
        DeviceCmdApi.getInstance().getHotspot(deviceId, new OnGetHotspotListener() {
            @Override
            public void onResult(int code, DorbevoHotspot hotspot) {
                // Code 101 ends the flow silently, with no callback to the view.
                if (code == 101) {
                    return;
                }

                if(code != 0) {
                    if(view != null) {
                        view.onSetHotspot(2, 3);
                    }
                } else {
                    // The check passes when the device has no password (null or empty) or its
                    // password equals oldPwd. A null hotspot with code 0 is reported as (2, 2).
                    if((hotspot != null && (TextUtils.isEmpty(hotspot.psd) || hotspot.psd.equals(oldPwd)))) {
                        // The set command is sent only from inside the get callback, so it always
                        // follows a successful check.
                        applyHotspot(deviceId, pwd, ssid);
                    } else {
                        if(view != null) {
                            view.onSetHotspot(2, 2);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.setPresenter(null);
            view = null;
        }
    }

    private void applyHotspot(String deviceId, String pwd, String ssid) {
        // The new hotspot is built only from the given ssid and pwd; no other field of the fetched
        // hotspot is carried over.
        DorbevoHotspot hotspot = new DorbevoHotspot(ssid, pwd);
        DeviceCmdApi.getInstance().setHotspot(deviceId, hotspot, new OnActionResultListener() {

            @Override
            public void onResult(int code) {
                if (code == 0) {
                    if(view != null) {
                        view.onSetHotspot(1, 1);
                    }
                } else {
                    if(view != null) {
                        view.onSetHotspot(2, 3);
                    }
                }
            }
        });
    }
}
