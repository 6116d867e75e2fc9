/*
 * Lists the signed-in account's gateways as inflated rows, each titled by name or uuid and
 * describing its cameras one per line, and lets the user delete a gateway or start pairing a
 * camera with it. load fetches the list through DeviceApi and hands it to show, which rebuilds
 * vGatewayContainer from scratch. delete calls the server first and, on a success code, also drops
 * the local record before reloading. Errors of either request reach onNext as null through Answer,
 * so both paths handle failure with the same null check.
 */
package com.dj.victure.smart.lpipc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.processor.device.DeviceApi;

import java.util.ArrayList;
import java.util.List;

import app.global.GlobalDataAccessor;
import app.permissions.AlertHelper;
import rx.Observable;
import rx.Observer;
import utils.RxUtil;

/** The account's gateways, each with its cameras; a gateway can be deleted (server and local records). */
public class GatewaySettingsActivity extends BaseActivity {

    /**
     * Holds one row per gateway; it is emptied and refilled on every show, so rows from an earlier
     * load never remain.
     */
    private ViewGroup vGatewayContainer;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, GatewaySettingsActivity.class));
    }

    /** Reports only the answer; an error counts as no answer. */
    private abstract static class Answer<T> implements Observer<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Turning an error into onNext(null) means each subclass must accept null: load then
            // shows an empty list and delete shows the failure toast.
            onNext(null);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_settings);
        ImageView ivLeft = findViewById(R.id.ivLeft);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        ivLeft.setOnClickListener(v -> finish());
        findViewById(R.id.ivRight).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.gateway_settings_title);
        vGatewayContainer = findViewById(R.id.vGatewayContainer);
        load();
    }

    /**
     * Called from onCreate and again after each successful delete; a null response or null data
     * becomes an empty list, which leaves the container empty.
     */
    private void load() {
        RxUtil.subscribeWithObserver("Gateways", DeviceApi.getInstance().getGatewayDevices(GlobalDataAccessor.getInstance().getAccount()), new Answer<BaseResponse<List<GatewayDevice>>>() {
            @Override
            public void onNext(BaseResponse<List<GatewayDevice>> response) {
                show(response == null || response.getData() == null ? new ArrayList<>() : response.getData());
            }
        });
    }

    private void show(List<GatewayDevice> gateways) {
        // Clearing first keeps a reload from adding a second copy of each row.
        vGatewayContainer.removeAllViews();
        for (GatewayDevice gateway : gateways) {
            View row = getLayoutInflater().inflate(R.layout.item_gateway, vGatewayContainer, false);
            ((TextView) row.findViewById(R.id.tvGatewayTitle)).setText(TextUtils.isEmpty(gateway.getName()) ? gateway.getUuid() : gateway.getName());
            // Each camera is named by its name, falling back to its uuid when the name is null or
            // empty; a null child list counts as no cameras. Example: children "Door" and one with
            // an empty name and uuid X give the text "Door\nX".
            List<String> cameras = new ArrayList<>();
            if (gateway.getChild() != null) {
                for (BindDevice camera : gateway.getChild()) {
                    cameras.add(TextUtils.isEmpty(camera.getName()) ? camera.getUuid() : camera.getName());
                }
            }
            ((TextView) row.findViewById(R.id.tvGatewayDesc)).setText(cameras.isEmpty() ? getString(R.string.gateway_no_camera) : TextUtils.join("\n", cameras));
            // The lambdas capture this iteration's gateway, so each row's buttons delete or pair
            // its own uuid.
            row.findViewById(R.id.btnDeleteIcon).setOnClickListener(v -> delete(gateway.getUuid()));
            row.findViewById(R.id.ivGatewayAddIcon).setOnClickListener(v -> MatchLpCameraActivity.launch(this, gateway.getUuid()));
            vGatewayContainer.addView(row);
        }
    }

    private void delete(String uuid) {
        String account = GlobalDataAccessor.getInstance().getAccount();
        // doOnNext runs before the observer's onNext, so the local record is removed only after
        // the server returns a success code and before the reload starts.
        Observable<BaseResponse> call = DeviceService.getService().deleteGatewayDevice(uuid).doOnNext(r -> {
            if (r != null && r.getCode() == StateCode.SUCCESS.code) DeviceApi.getInstance().deleteGatewayDevice(false, account, uuid);
        });
        RxUtil.subscribeWithObserver("DeleteGateway", call, new Answer<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                // Any non-success code, or the null that stands for an error, shows the failure
                // toast and leaves the list as it was.
                if (response != null && response.getCode() == StateCode.SUCCESS.code) {
                    load();
                } else {
                    AlertHelper.showResourceShort(GatewaySettingsActivity.this, R.string.me_request_failed);
                }
            }
        });
    }
}
