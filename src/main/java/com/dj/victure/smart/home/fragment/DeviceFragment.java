/*
 * Loads the signed-in account's cameras and hubs on every resume. It zips the camera page (1, up
 * to 100) with the hub request. In the background, SUCCESS responses are written back through
 * DeviceApi, and a response that is SUCCESS or DATA_CACHE with data becomes the shown list. On the
 * main thread onDevices resets both lists, updates command parameters and starts connection
 * attempts. showDevices then builds the rows for the chosen strip position. Picking a strip item
 * only re-filters the held lists without a reload.
 */
package com.dj.victure.smart.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.base.DorbevoBaseMainFragment;
import com.dj.victure.bean.DeviceTypeInfo;
import com.dj.victure.smart.home.adapter.DeviceTypeAdapter;
import com.dj.victure.smart.router.RouterDetalisSetActivity;
import com.dj.victure.smart.router.RouterNotOnlineActivity;
import com.dj.victure.smart.scan.activity.AddCameraSelectActivity;
import com.dj.victure.smart.setting.activity.DorbevoDeviceSettingActivity;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDeviceResult;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;
import com.dorbevo.sdk.processor.device.DeviceApi;

import java.util.ArrayList;
import java.util.List;

import app.global.GlobalData;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Tab 0: the device types strip and the device list (cameras, then hubs), from the cloud or,
 * offline, from the database. Strip: 0 all, 1 cameras, 2 hubs and routers.
 */
public class DeviceFragment extends DorbevoBaseMainFragment {

    /**
     * Platform value passed to updateDevice for each camera.
     */
    private static final int PLATFORM = 1;

    private final List<BindDevice> cameras = new ArrayList<>();
    private final List<GatewayDevice> gateways = new ArrayList<>();
    private final DeviceAdapter deviceAdapter = new DeviceAdapter();
    /**
     * Selected strip index; 0 until the user picks another type.
     */
    private int typePosition;
    /**
     * The running load. It is cancelled before a new one and when the view is destroyed, so a late
     * result cannot reach an old view.
     */
    private Subscription loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device, container, false);
        view.findViewById(R.id.ivLeft).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.page_title_device);
        ((ImageView) view.findViewById(R.id.ivRight)).setImageResource(R.drawable.ic_add);
        // The add button opens the camera type chooser.
        view.findViewById(R.id.ivRight).setOnClickListener(v -> startActivity(new Intent(getContext(), AddCameraSelectActivity.class)));
        RecyclerView rcvDeviceType = view.findViewById(R.id.rcvDeviceType);
        rcvDeviceType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        DeviceTypeAdapter typeAdapter = new DeviceTypeAdapter();
        rcvDeviceType.setAdapter(typeAdapter);
        List<DeviceTypeInfo> types = new ArrayList<>();
        for (String type : getResources().getStringArray(R.array.device_types)) {
            // Only the first type is created selected, because the list is empty just for that
            // first entry.
            types.add(new DeviceTypeInfo(type, types.isEmpty()));
        }
        typeAdapter.setDeviceTypes(types);
        // A type tap marks the item, remembers its index and re-filters the rows already loaded.
        typeAdapter.setListener(position -> {
            typeAdapter.selectPosition(position);
            typePosition = position;
            showDevices();
        });
        RecyclerView rcvDevice = view.findViewById(R.id.rcvDevice);
        rcvDevice.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvDevice.setAdapter(deviceAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from adding or setting up a device shows fresh
        // data.
        loadDevices();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loading != null) loading.unsubscribe();
    }

    /** Cameras and hubs of the signed-in account; online ones are pre-connected. */
    private void loadDevices() {
        final String user = GlobalData.getInstance().getAccount();
        // With no signed-in account nothing loads and the current rows stay.
        if (TextUtils.isEmpty(user)) return;
        if (loading != null) loading.unsubscribe();
        // zip waits for both responses. If either call errors, the empty error handler leaves the
        // shown rows unchanged.
        loading = Observable.zip(DeviceApi.getInstance().getBindDevices(user, 1, 100), DeviceApi.getInstance().getGatewayDevices(user),
                        (devices, hubs) -> {
                            // A camera list counts only when the response is usable (data present
                            // and code SUCCESS or DATA_CACHE).
                            List<BindDevice> list = usable(devices) ? devices.getData().getData() : null;
                            // Only SUCCESS responses are saved, so cached data is shown but not
                            // written back again.
                            if (devices.getCode() == StateCode.SUCCESS.code && list != null) {
                                for (BindDevice d : list) {
                                    DeviceApi.getInstance().updateDevice(false, user, d.getUuid(), PLATFORM, d);
                                    DeviceApi.getInstance().updateConfigureDeviceInfo(false, user, d, null);
                                }
                            }
                            if (hubs.getCode() == StateCode.SUCCESS.code && hubs.getData() != null) {
                                DeviceApi.getInstance().updateGatewayDevices(false, user, hubs.getData());
                            }
                            // Result slot 0 holds cameras and slot 1 hubs; each is null when its
                            // response is not usable.
                            return new Object[]{list, usable(hubs) ? hubs.getData() : null};
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onDevices(user, result), e -> { });
    }

    private static boolean usable(BaseResponse<?> r) {
        // Usable means a non-null response with data and a code of SUCCESS or DATA_CACHE.
        return r != null && r.getData() != null && (r.getCode() == StateCode.SUCCESS.code || r.getCode() == StateCode.DATA_CACHE.code);
    }

    @SuppressWarnings("unchecked")
    private void onDevices(String user, Object[] result) {
        // Both lists are cleared first, so a null slot in the result shows as no devices of that
        // kind.
        cameras.clear();
        gateways.clear();
        if (result[0] != null) cameras.addAll((List<BindDevice>) result[0]);
        if (result[1] != null) gateways.addAll((List<GatewayDevice>) result[1]);
        // The configure cache and the command parameters for both kinds are set before the native
        // connection starts and the connection attempts are made.
        DeviceApi.getInstance().initDeviceConfigureCache(user);
        DeviceCmdApi api = DeviceCmdApi.getInstance();
        api.updateDeviceCmdParams(user, cameras);
        api.updateGatewayDeviceCmdParams(user, gateways);
        api.initNativeConnect();
        api.tryConnectionToDevice("DeviceFragment", cameras, false);
        api.tryConnectionToGatewayDevice("DeviceFragment", gateways, false);
        showDevices();
    }

    private void showDevices() {
        List<BindDevice> rows = new ArrayList<>();
        // Position 0 shows both kinds, 1 cameras only and 2 hubs only, e.g. position 1 skips the
        // hubs.
        if (typePosition != 2) rows.addAll(cameras);
        if (typePosition != 1) rows.addAll(gateways);
        // A new list is handed over each time, so the adapter never shares the cameras or gateways
        // lists.
        deviceAdapter.rows = rows;
        deviceAdapter.notifyDataSetChanged();
    }

    private class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<BindDevice> rows = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BindDevice device = rows.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvDeviceName)).setText(TextUtils.isEmpty(device.getName()) ? device.getUuid() : device.getName());
            ((TextView) holder.itemView.findViewById(R.id.tvState)).setText(device.getOnline() == 0 ? R.string.device_offline : R.string.device_online);
            holder.itemView.setOnClickListener(v -> {
                // Cameras open their settings. Hubs open the router detail screen when online and
                // the not-online screen otherwise.
                if (!(device instanceof GatewayDevice)) {
                    DorbevoDeviceSettingActivity.start(v.getContext(), device);
                } else if (device.getOnline() != 0) {
                    RouterDetalisSetActivity.start(v.getContext(), device.getUuid(), device.getName());
                } else {
                    RouterNotOnlineActivity.start(v.getContext(), device.getUuid(), device.getName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
