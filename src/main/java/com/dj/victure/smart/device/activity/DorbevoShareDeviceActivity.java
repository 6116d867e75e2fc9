/*
 * Shares one device, whose id and JSON come in the starting intent, and lists who it is shared
 * with. The list is loaded through the refresh listener with the first page of up to 50 relations,
 * and a result replaces it only when the code is SUCCESS and a list is present. The Done button
 * sends the trimmed account to shareDevice. On success it clears the field and starts a refresh so
 * the new user appears. Both requests run on the io scheduler and handle results on the main
 * thread.
 */
package com.dj.victure.smart.device.activity;

import com.dorbevo.net.bean.StateCode;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.bean.DeviceSharedUserInfo;
import com.dj.victure.smart.setting.activity.DorbevoDeviceSettingActivity;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.google.gson.Gson;
import com.mivizo.quickui.button.FButton;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Share a camera with another account (by its account name) and list who it is shared with. */
public class DorbevoShareDeviceActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tvCameraAlias)
    TextView tvCameraAlias;
    @BindView(R.id.ipvShareDeviceAccount)
    InputFrameView ipvShareDeviceAccount;
    @BindView(R.id.btnDone)
    FButton btnDone;

    private String deviceId;
    private final List<DeviceSharedUserInfo> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_share_device);
        ButterKnife.bind(this);
        // Both the relation list and the share request use this id.
        deviceId = getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.share_title);
        // The device JSON is parsed only to show its name above the list.
        tvCameraAlias.setText(new Gson().fromJson(getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE), BindDevice.class).getName());
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // Rows reuse the device row layout: the account goes in the name slot and the alias in the
        // state slot.
        swipeTarget.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DeviceSharedUserInfo user = users.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvDeviceName)).setText(user.getUserAccount());
                ((TextView) holder.itemView.findViewById(R.id.tvState)).setText(user.getUserAlias());
            }

            @Override
            public int getItemCount() {
                return users.size();
            }
        });
        // A pull or a programmatic refresh reloads the whole list; there is no load-more.
        swipeToLoadLayout.setOnRefreshListener(this::loadUsers);
        // The first load starts through the refresh listener rather than by a direct call.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void loadUsers() {
        // Page 1 with up to 50 entries; more relations than that are not fetched.
        DeviceService.getService().getDeviceRelationList(deviceId, 1, 50)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // The spinner stops before the checks, so it also ends on a failure code.
                    swipeToLoadLayout.setRefreshing(false);
                    // A failure code or missing data keeps the rows shown before.
                    if (r.getCode() != StateCode.SUCCESS.code || r.getData() == null || r.getData().getList() == null) return;
                    users.clear();
                    users.addAll(r.getData().getList());
                    swipeTarget.getAdapter().notifyDataSetChanged();
                }, e -> swipeToLoadLayout.setRefreshing(false));
    }

    @OnClick({R.id.ivLeft, R.id.btnDone})
    public void onViewClicked(View clicked) {
        if (clicked.getId() == R.id.ivLeft) {
            finish();
            return;
        }
        // Surrounding spaces are removed, so an input of only spaces is treated as empty.
        String account = ipvShareDeviceAccount.getText().trim();
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(this, R.string.share_account_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        DeviceService.getService().shareDevice(deviceId, account)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Success shows share_sent; any other code goes into hub_failed. A thrown
                    // error reports -1 instead.
                    Toast.makeText(this, r.getCode() == StateCode.SUCCESS.code ? getString(R.string.share_sent) : getString(R.string.hub_failed, r.getCode()), Toast.LENGTH_SHORT).show();
                    if (r.getCode() == StateCode.SUCCESS.code) {
                        ipvShareDeviceAccount.setText("");
                        // Refreshing re-runs loadUsers, so the new account shows up in the list.
                        swipeToLoadLayout.setRefreshing(true);
                    }
                }, e -> Toast.makeText(this, getString(R.string.hub_failed, -1), Toast.LENGTH_SHORT).show());
    }
}
