/*
 * Shows and changes a camera's storage settings for the device id passed in the intent. onCreate
 * starts three independent requests: SD capacity and loop-recording state go through DeviceCmdApi,
 * whose callbacks are moved onto the UI thread, and the cloud plan goes through PackService on an
 * io thread observed on the main thread. Cloud actions that get a response reload the plan through
 * loadPack, so showPackInfo is the one place that chooses between the subscribe and unsubscribe
 * views. Failures appear as short toasts carrying the returned code, or -1 when the call itself
 * threw.
 */
package com.dj.victure.smart.setting.activity;

import com.dorbevo.net.bean.StateCode;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.base.BaseActivity;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.PackInfoResult;
import com.dorbevo.sdk.api.network.pack.PackService;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;
import com.mivizo.quickui.button.FButton;
import com.suke.widget.SwitchButton;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceOfOrderResult;

import java.util.List;

import devicesettings.OrderView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Storage: SD-card capacity, loop recording and format; the cloud plan's state and expiry,
 * subscribe (an order that stays unpaid until paid elsewhere) and unsubscribe.
 */
public class DorbevoStorageActivity extends BaseActivity implements OrderView {
    /** The plan a subscription orders: one sub_status/pack_id pair of the cloud service. */
    private static final int SUB_STATUS = 1;
    private static final int PACK_ID = 1;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tvCapacity)
    TextView tvCapacity;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.switchLoopRecording)
    SwitchButton switchLoopRecording;
    @BindView(R.id.tvExpireDate)
    TextView tvExpireDate;
    @BindView(R.id.tvContactUs)
    TextView tvContactUs;
    @BindView(R.id.tvContactUsTime)
    TextView tvContactUsTime;
    @BindView(R.id.tvSubscribe)
    TextView tvSubscribe;
    @BindView(R.id.tvCloudUnsubscribe)
    TextView tvCloudUnsubscribe;
    @BindView(R.id.tvCloudStatus)
    TextView tvCloudStatus;
    @BindView(R.id.ivBuyCloud)
    ImageView ivBuyCloud;
    @BindView(R.id.tvCloudTitle)
    View tvCloudTitle;
    @BindView(R.id.divideLine)
    View divideLine;
    @BindView(R.id.btnFormatSDCard)
    FButton btnFormatSDCard;

    /**
     * Device to act on, read from the EXTRA_DEVICE_ID intent extra; every request on this screen
     * is keyed by it.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_storage);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID);
        ivLeft.setImageResource(R.drawable.ic_back);
        ivBuyCloud.setImageResource(R.drawable.ic_buy_cloud);
        tvTitle.setText(R.string.storage_title);
        loadCapacity();
        // The reply's code is not checked here; whatever on value comes back is put on the switch.
        DeviceCmdApi.getInstance().getLoopRecord(deviceId, (code, on) -> runOnUiThread(() -> LabelSwItemView.check(switchLoopRecording, on)));
        // Each toggle is sent at once; on failure only a toast appears and the switch keeps the
        // user's position.
        switchLoopRecording.setOnCheckedChangeListener((v, on) -> DeviceCmdApi.getInstance().setLoopRecord(deviceId, on, this::toastFailure));
        loadPack();
    }

    private void loadCapacity() {
        DeviceCmdApi.getInstance().getFormatInfo(deviceId, (code, info) -> runOnUiThread(() -> {
            // Codes 0 and 101 both count as a usable reply; any other code, or a null info, leaves
            // the capacity text unchanged.
            if ((code == 0 || code == 101) && info != null) {
                // Free and total are divided by 1024 as floats, so 2048 and 8192 go into the
                // storage_capacity string as 2.0 and 8.0.
                tvCapacity.setText(getString(R.string.storage_capacity, info.getFree() / 1024f, info.getTotal() / 1024f));
            }
        }));
    }

    private void loadPack() {
        // Any error is shown as no plan, through showPackInfo(null), rather than leaving the
        // previous state on screen.
        PackService.getService().getPackInfo(deviceId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPackInfo, e -> showPackInfo(null));
    }

    @Override
    public void showPackInfo(BaseResponse<PackInfoResult> response) {
        PackInfoResult pack = response == null ? null : response.getData();
        // The plan counts as active only with a non-null body, a SUCCESS code and status 1; the
        // pack check comes first, so response is known to be non-null when getCode is read.
        boolean active = pack != null && response.getCode() == StateCode.SUCCESS.code && pack.getStatus() == 1;
        tvCloudStatus.setText(active ? R.string.storage_cloud_active : R.string.storage_cloud_inactive);
        // End_time is in seconds while DateFormat.format takes milliseconds, hence the * 1000; an
        // inactive plan clears the date.
        tvExpireDate.setText(active ? DateFormat.format("yyyy-MM-dd", pack.getEnd_time() * 1000) : "");
        // Exactly one of unsubscribe and subscribe is visible at a time, following the same active
        // flag.
        tvCloudUnsubscribe.setVisibility(active ? View.VISIBLE : View.GONE);
        tvSubscribe.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    private void toastFailure(int code) {
        runOnUiThread(() -> {
            // Code 0 means success and shows nothing, so callers can pass every result through;
            // runOnUiThread lets DeviceCmdApi callbacks call it from their own thread.
            if (code != 0) Toast.makeText(this, getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show();
        });
    }

    /** Runs a cloud order call, reports its failure, and shows the plan as the server then has it. */
    private void order(Observable<? extends BaseResponse> call) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // SUCCESS is mapped to 0 so no toast appears, and any other server code is
                    // shown as is; a thrown error shows -1 and skips the reload.
                    toastFailure(r.getCode() == StateCode.SUCCESS.code ? 0 : r.getCode());
                    loadPack();
                }, e -> toastFailure(-1));
    }

    @OnClick({R.id.ivLeft, R.id.tvCloudUnsubscribe, R.id.ivBuyCloud, R.id.btnFormatSDCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivBuyCloud:
                // Disables the buy button until the order call answers, so a second tap cannot
                // start a second order; both result paths enable it again.
                showLoadingDialog();
                PackService.getService().dredgeCloudOrder(deviceId, SUB_STATUS, PACK_ID)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> {
                            hideLoadingDialog();
                            // A success without data is treated as a failure and shows the server
                            // code.
                            if (r.getCode() == StateCode.SUCCESS.code && r.getData() != null) {
                                showOrderNo(r.getData().getOrder_no());
                            } else {
                                showError(getString(R.string.hub_failed, r.getCode()));
                            }
                            // Reloads the plan after either answer; the error path below does not.
                            loadPack();
                        }, e -> {
                            hideLoadingDialog();
                            showError(getString(R.string.hub_failed, -1));
                        });
                break;
            case R.id.tvCloudUnsubscribe:
                order(PackService.getService().cancelOrder(deviceId));
                break;
            case R.id.btnFormatSDCard:
                // Formatting runs only after the user confirms; cancel does nothing.
                new AlertDialog.Builder(this).setMessage(R.string.storage_format_confirm)
                        .setPositiveButton(android.R.string.ok, (d, w) -> DeviceCmdApi.getInstance().formatSDCard(deviceId, code -> {
                            toastFailure(code);
                            // Capacity is asked for again after the format reply, whatever its
                            // code, so the shown free space follows what the card now reports.
                            runOnUiThread(this::loadCapacity);
                        }))
                        .setNegativeButton(android.R.string.cancel, null).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The OrderView loading state is shown by disabling the buy button rather than by a
        // dialog.
        ivBuyCloud.setEnabled(false);
    }

    @Override
    public void hideLoadingDialog() {
        ivBuyCloud.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {
    }

    /** An order is made unpaid: the plan starts only once it is paid. */
    @Override
    public void showOrderNo(String orderNo) {
        showMessage(getString(R.string.storage_order_unpaid, orderNo));
    }

    @Override
    public void showOrderStatus(String orderStatusName) {
    }

    @Override
    public void showDeviceId(String deviceId) {
    }

    @Override
    public void showOrderName(String deviceText) {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderDevices(String deviceId, String deviceName, List<DeviceOfOrderResult> getDevicesResult) {
    }

    @Override
    public void showPay(int mode, String surplusTime, String payKey, int status) {
    }

    @Override
    public void showRefresh(boolean isEnabled) {
    }
}
