/*
 * The gateway id arrives through EXTRA_GATEWAY_ID and is used for startAuth, for each poll and for
 * stopAuth. The field pairing is both the running poll and the mode flag: non-null means the
 * action button stops pairing, null means it starts it. known, filled on the first tick, is the
 * baseline every later tick compares against. A new camera leads to NameDeviceActivity with its
 * uuid and type; an exhausted poll leads to MatchLpCameraFailActivity.
 */
package com.dj.victure.smart.lpipc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.mixipc.activity.NameDeviceActivity;
import com.dj.victure.smart.scan.activity.AddCameraSelectActivity;
import com.dj.victure.smart.scan.activity.DorbevoScanActivity;
import com.dj.victure.widget.helper.ResHelper;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.bean.IpcType;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Pairs a low-power camera with a hub: the action puts the hub in pairing mode (startAuth) and
 * the hub's cameras are polled every 3 s; a new one is named, none within 2 minutes is a failure.
 * Tapping the action again stops pairing.
 */
public class MatchLpCameraActivity extends BaseActivity {
    public static final String EXTRA_GATEWAY_ID = "gatewayId";
    /**
     * take(POLLS + 1) gives 41 ticks at 0, 3, ..., 120 s: tick 0 only records the baseline and the
     * other 40 look for a new camera, which makes up the 2-minute limit.
     */
    private static final int POLLS = 40;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMatchFailedLinkPage)
    TextView tvMatchFailedLinkPage;
    @BindView(R.id.ivMatchDeviceIcon)
    ImageView ivMatchDeviceIcon;

    private String gatewayId;
    /**
     * Null whenever no pairing runs; set only by startPolling and cleared by stopPairing.
     */
    private Subscription pairing;
    /**
     * Uuids the hub already had at tick 0; cleared and refilled each time polling starts.
     */
    private final List<String> known = new ArrayList<>();

    public static void launch(Context context, String gatewayId) {
        context.startActivity(new Intent(context, MatchLpCameraActivity.class).putExtra(EXTRA_GATEWAY_ID, gatewayId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_lp_camera);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.match_lp_title);
        gatewayId = getIntent().getStringExtra(EXTRA_GATEWAY_ID);
        ivMatchDeviceIcon.setImageResource(ResHelper.getInstance().getDeviceSmallIconByType(IpcType.EC810_CAM.getType()));
    }

    @OnClick({R.id.ivLeft, R.id.tvMatchFailedLinkPage, R.id.btnAction})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLeft) {
            finish();
        } else if (id == R.id.tvMatchFailedLinkPage) {
            startActivity(new Intent(this, MatchLpCameraFailActivity.class));
        } else if (pairing != null) {
            stopPairing();
        } else {
            // The callback may arrive off the main thread, so its result is handled in
            // runOnUiThread; a code of 0 starts polling and any other code shows the no-hub toast.
            DeviceCmdApi.getInstance().startAuth(gatewayId, code -> runOnUiThread(() -> {
                if (code == 0) startPolling();
                else Toast.makeText(this, R.string.match_lp_no_hub, Toast.LENGTH_SHORT).show();
            }));
        }
    }

    private List<BindDevice> children() {
        // Blocks until the request returns; it runs inside the interval's map, on the computation
        // scheduler interval uses by default, not on the main thread. A failure, a non-success
        // code or null data gives an empty list, so a bad poll simply finds no new camera.
        return DeviceService.getService().getSubDevices(gatewayId)
                .map(rs -> rs != null && rs.getCode() == StateCode.SUCCESS.code && rs.getData() != null ? rs.getData() : new ArrayList<BindDevice>())
                .onErrorReturn(e -> new ArrayList<>()).toBlocking().first();
    }

    private void startPolling() {
        ((TextView) findViewById(R.id.btnAction)).setText(R.string.match_lp_stop);
        // Only non-null results pass the filter, so onNext fires on the first new camera;
        // onCompleted fires only when all 41 ticks pass without one, and an error just stops
        // pairing.
        pairing = Observable.interval(0, 3, TimeUnit.SECONDS).take(POLLS + 1)
                .map(tick -> newChild(children(), tick == 0))
                .filter(child -> child != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(child -> {
                    // Stopping before navigating unsubscribes the remaining ticks and sends
                    // stopAuth to the hub.
                    stopPairing();
                    startActivity(new Intent(this, NameDeviceActivity.class).putExtra(DorbevoScanActivity.EXTRA_DEVICE_ID, child.getUuid())
                            .putExtra(AddCameraSelectActivity.EXTRA_MODEL, child.getType()));
                    finish();
                }, e -> stopPairing(), () -> {
                    stopPairing();
                    startActivity(new Intent(this, MatchLpCameraFailActivity.class));
                    finish();
                });
    }

    /** The first camera of the hub not seen before; the first poll only notes those already there. */
    private BindDevice newChild(List<BindDevice> now, boolean first) {
        // Example: the hub has A and B at tick 0, so known becomes [A, B]; a later poll returning
        // [A, B, C] returns C. A camera that keeps a uuid already in known is never reported as
        // new.
        if (first) known.clear();
        for (BindDevice d : now) {
            if (first) known.add(d.getUuid());
            else if (!known.contains(d.getUuid())) return d;
        }
        return null;
    }

    private void stopPairing() {
        // Unsubscribing first stops further ticks, and nulling pairing makes the button's next tap
        // start again; stopAuth is sent even if no poll was running, and its result is ignored.
        if (pairing != null) pairing.unsubscribe();
        pairing = null;
        ((TextView) findViewById(R.id.btnAction)).setText(R.string.match_lp_start);
        DeviceCmdApi.getInstance().stopAuth(gatewayId, code -> {
        });
    }

    @Override
    protected void onDestroy() {
        // Only an active pairing is stopped, so leaving the screen mid-poll still sends stopAuth.
        if (pairing != null) stopPairing();
        super.onDestroy();
    }
}
