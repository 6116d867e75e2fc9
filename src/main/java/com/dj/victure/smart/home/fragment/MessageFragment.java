package com.dj.victure.smart.home.fragment;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dj.victure.R;
import com.dj.victure.base.DorbevoBaseMainFragment;
import com.dj.victure.message.activity.DeviceMessageActivity;
import com.dj.victure.message.activity.SystemMessageActivity;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.constant.ApiConstant;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDeviceResult;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgUnreadResult;
import com.dorbevo.sdk.api.network.message.MessageService;
import com.dorbevo.sdk.processor.device.DeviceApi;

import java.util.ArrayList;
import java.util.List;

import app.global.GlobalDataAccessor;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import util.ListUtils;

/**
 * Tab 1: the message list, a system row then one row per device, each with its unread count,
 * reloaded whenever the tab is shown. A row opens that inbox.
 */
public class MessageFragment extends DorbevoBaseMainFragment {

    static final int MAX_DEVICES = 50;

    ImageView ivLeft;
    TextView tvTitle;
    ImageView ivRight;
    RecyclerView rcvMessage;
    private Unbinder unbinder;
    private final List<Row> rows = new ArrayList<>();
    private final Adapter adapter = new Adapter();

    /** One inbox: the system one (no device id) or a device's. */
    static class Row {
        final String deviceId;
        final String name;
        final int unread;

        Row(String deviceId, String name, int unread) {
            this.deviceId = deviceId;
            this.name = name;
            this.unread = unread;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText(R.string.page_title_message);
        rcvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvMessage.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) refresh();
    }

    private void refresh() {
        String uid = GlobalDataAccessor.getInstance().getUid();
        String systemName = getString(R.string.page_title_system_message);
        Observable.fromCallable(() -> {
            List<Row> loaded = new ArrayList<>();
            loaded.add(new Row(null, systemName, unread(ApiConstant.MSG_TYPE_SYS, "")));
            BaseResponse<BindDeviceResult> devices = DeviceApi.getInstance().getBindDevices(uid, 1, MAX_DEVICES).toBlocking().first();
            List<BindDevice> list = devices.getData() == null ? null : devices.getData().getData();
            for (BindDevice d : ListUtils.safeList(list)) {
                loaded.add(new Row(d.getUuid(), TextUtils.isEmpty(d.getName()) ? d.getUuid() : d.getName(), unread(ApiConstant.MSG_TYPE_DEVICE, d.getUuid())));
            }
            return loaded;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loaded -> {
            if (checkNull(rcvMessage)) return;
            rows.clear();
            rows.addAll(loaded);
            adapter.notifyDataSetChanged();
        }, e -> {
        });
    }

    private static int unread(int kind, String deviceId) {
        BaseResponse<MsgUnreadResult> r = MessageService.getService().getMsgUnread(kind, deviceId).toBlocking().first();
        return r.getCode() == StateCode.SUCCESS.code && r.getData() != null ? r.getData().getCount() : 0;
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(row.name);
            ((TextView) holder.itemView.findViewById(R.id.tvUnreadCount)).setText(row.unread > 0 ? getString(R.string.message_unread_count, row.unread) : "");
            holder.itemView.setOnClickListener(v -> {
                if (row.deviceId == null) {
                    SystemMessageActivity.start(_mActivity);
                } else {
                    DeviceMessageActivity.start(_mActivity, row.deviceId, row.name);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
