/*
 * Drives the wait while a new camera binds, acting as the DeviceStatusListener of a
 * DorbevoScanPresenter created in onCreate. In hotspot mode it first hands the SSID, password and
 * user id to the presenter as an APNetCfg; then, in every mode, it starts the bind scan and the
 * countdown. The presenter's callbacks update the progress text and step markers or lead on. A
 * bind leads to loading recent devices and then to a naming screen; a timeout, a refusal or a
 * failed load leads to DeviceScanFailActivity. onDestroy stops every presenter task.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.mixipc.activity.NameDeviceActivity;
import com.dj.victure.smart.scan.bean.DorbevoScanDeviceCache;
import com.dj.victure.smart.scan.presenter.DorbevoScanPresenter;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceBindStatusResult;
import com.dorbevo.sdk.device.bean.APNetCfg;
import com.dorbevo.sdk.device.bean.APPairStatus;
import com.mivizo.quickui.button.FButton;

import app.device.callback.DeviceStatusListener;
import app.global.GlobalData;

/**
 * Waits for the new camera to bind: progress over 180 s, three steps, the bind status polled every
 * 5 s. Bound → the recent devices are loaded and the new one is named; time up or refused → the
 * failure page. In hotspot mode the Wi-Fi is first handed to the camera over its access point.
 */
public class DorbevoScanActivity extends BaseActivity implements DeviceStatusListener {
    /**
     * Intent key for the device id, used for the failure page and both naming screens.
     */
    public static final String EXTRA_DEVICE_ID = "deviceId";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.btnSolve)
    Button btnSolve;
    @BindView(R.id.scanCameraContainer)
    LinearLayout scanCameraContainer;
    @BindView(R.id.btnCameraInstallation)
    FButton btnCameraInstallation;
    @BindView(R.id.btnCameraInstalled)
    FButton btnCameraInstalled;
    @BindView(R.id.tvConnectionStep_1)
    TextView tvConnectionStep_1;
    @BindView(R.id.tvConnectionStep_2)
    TextView tvConnectionStep_2;
    @BindView(R.id.tvConnectionStep_3)
    TextView tvConnectionStep_3;
    @BindView(R.id.tvConnectionHelp_1)
    TextView tvConnectionHelp_1;
    @BindView(R.id.tvConnectionHelp_2)
    TextView tvConnectionHelp_2;
    @BindView(R.id.tvConnectionHelp_3)
    TextView tvConnectionHelp_3;

    /**
     * Created in onCreate and used until onDestroy; it reports back through this activity's
     * listener methods.
     */
    private DorbevoScanPresenter presenter;
    /**
     * True only when the mode extra is MODE_AP; it decides whether the Wi-Fi is sent over the
     * access point and which naming screen follows.
     */
    private boolean apMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_scan);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.scan_title);
        ivRight.setVisibility(View.INVISIBLE);
        // Shows 0 and clears the two later steps before the presenter reports anything.
        onScanProgress(0);
        presenter = new DorbevoScanPresenter(this);
        // A missing mode defaults to MODE_QR, so only an explicit MODE_AP turns hotspot pairing
        // on.
        apMode = getIntent().getIntExtra(ConnectionModeActivity.EXTRA_MODE, ConnectionModeActivity.MODE_QR) == ConnectionModeActivity.MODE_AP;
        if (apMode) {
            // The SSID and password are InputWiFiPsdActivity's extras, forwarded through
            // ConnectToWiFiActivity.
            presenter.startScanApDevice(new APNetCfg(ssid(), getIntent().getStringExtra(InputWiFiPsdActivity.EXTRA_PSD), GlobalData.getInstance().getUid()));
        }
        // The scan and countdown start in both modes, after the AP config in hotspot mode.
        presenter.startScanDevice();
        presenter.startCountDown();
    }

    private String ssid() {
        return getIntent().getStringExtra(InputWiFiPsdActivity.EXTRA_SSID);
    }

    /**
     * Stops the scan and countdown before handing over. The failure page then opens with the
     * original extras plus the given id, which may be null.
     */
    private void fail(String deviceId) {
        presenter.stopScanDevice();
        presenter.stopCountDown();
        startActivity(new Intent(this, DeviceScanFailActivity.class).putExtras(getIntent()).putExtra(EXTRA_DEVICE_ID, deviceId));
        finish();
    }

    @Override
    public void onScanProgress(int progress) {
        tvNum.setText(getString(R.string.scan_progress, progress));
        // Step thresholds: at 45 the second step is marked but not the third, and from 90 both
        // are. Step one is marked only by onPairStatus.
        tvConnectionStep_2.setSelected(progress >= 30);
        tvConnectionStep_3.setSelected(progress >= 90);
    }

    @Override
    public void onPairStatus(String result, APPairStatus pairStatus) {
        // Step one counts as done only when the result text is SUCCESS and the camera reports it
        // received the Wi-Fi; any other status unmarks it again.
        tvConnectionStep_1.setSelected("SUCCESS".equals(result) && pairStatus == APPairStatus.AP_PAIR_RECV_WIFI);
    }

    /** The countdown ran out with no bind. */
    @Override
    public void onBindStart() {
        // Passes on whatever id the intent already holds, if any.
        fail(getIntent().getStringExtra(EXTRA_DEVICE_ID));
    }

    /** Bound (the poll stops): load the recent devices to find the new one. */
    @Override
    public void onBindCancelled() {
        presenter.stopCountDown();
        // Stopping the countdown first keeps onBindStart from sending the user to the failure page
        // while the lookup runs.
        presenter.loadRecentBindDevice(ssid(), true);
    }

    /** The recent devices are stored: name the newest one found. */
    @Override
    public void onStateChanged(boolean online) {
        // online is ignored. The newest bound device is read from the shared cache, and if none is
        // there yet, the screen keeps waiting.
        BindDevice device = DorbevoScanDeviceCache.getInstance().getNewestBound();
        if (device == null) return;
        // Hotspot pairing names the device in NameDeviceActivity, other modes in
        // DorbevoNameDeviceActivity. Both receive the device's uuid and type, not the original
        // extras.
        Class<?> next = apMode ? NameDeviceActivity.class : DorbevoNameDeviceActivity.class;
        startActivity(new Intent(this, next).putExtra(EXTRA_DEVICE_ID, device.getUuid()).putExtra(AddCameraSelectActivity.EXTRA_MODEL, device.getType()));
        finish();
    }

    /** The camera is bound to another account. */
    @Override
    public void onBindStatus(DeviceBindStatusResult result) {
        // A missing data part gives an empty account name; only a toast is shown, and the wait
        // carries on.
        String owner = result.getData() == null ? "" : result.getData().getAccount();
        Toast.makeText(this, getString(R.string.scan_bound_elsewhere, owner), Toast.LENGTH_LONG).show();
    }

    /** The server refused the bind. */
    @Override
    public void onBindResult(DeviceBindStatusResult result) {
        // The failure page gets the uuid from the result rather than from the intent.
        fail(result.getUuid());
    }

    /** The recent devices could not be loaded. */
    @Override
    public void onRegistered(String message) {
        // The message is not shown; the failure page gets the intent's id, as in onBindStart.
        fail(getIntent().getStringExtra(EXTRA_DEVICE_ID));
    }

    /**
     * These three presenter callbacks are left empty and change nothing on this screen.
     */
    @Override
    public void onDeviceIdReceived(String deviceId) {
    }

    @Override
    public void onOnlineChanged(boolean isOnline) {
    }

    @Override
    public void onBindError(int errorCode) {
    }

    @OnClick({R.id.ivLeft, R.id.btnSolve, R.id.btnCameraInstallation, R.id.btnCameraInstalled,
            R.id.tvConnectionHelp_1, R.id.tvConnectionHelp_2, R.id.tvConnectionHelp_3})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLeft) {
            finish();
        } else if (id == R.id.btnCameraInstalled) {
            // Hides the installation prompt; the wait goes on underneath.
            scanCameraContainer.setVisibility(View.GONE);
        } else if (id == R.id.btnCameraInstallation) {
            startActivity(new Intent(this, DeviceSetupActivity.class).putExtras(getIntent()));
        } else {
            // Every remaining bound id, btnSolve and the three help texts, opens the same help
            // page.
            startActivity(new Intent(this, FailHelpActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops every task before releasing the presenter, including the recent-device query
        // started by onBindCancelled. This also runs after fail and after naming begins, since
        // both call finish.
        presenter.stopScanDevice();
        presenter.stopCountDown();
        presenter.stopQueryRecentBindDevice();
        presenter.destroy();
        super.onDestroy();
    }
}
