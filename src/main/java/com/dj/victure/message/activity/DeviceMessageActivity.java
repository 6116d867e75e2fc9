/*
 * Lists one device's messages from the server a page at a time and lets the user delete some or
 * all of them. onCreate marks the device's messages read and starts a refresh, which the layout's
 * refresh listener turns into load(1); load more asks for loadedPage + 1, and onLoaded merges each
 * page into messages. The click handler and the adapter share deleting, selected and allSelected,
 * and a successful delete closes delete mode and reloads from page 1.
 */
package com.dj.victure.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.setting.activity.DorbevoDeviceSettingActivity;
import com.dj.victure.smart.setting.activity.DorbevoStorageActivity;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.constant.ApiConstant;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceMessage;
import com.dorbevo.sdk.api.network.message.MessageService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.util2.JoinUtils;
import butterknife.ButterKnife;
import datetime.DateUtil;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One device's event messages, newest first, a page at a time (pull to refresh, load more); all
 * marked read on opening. ivRight starts the delete mode (tvRight selects all of the device's
 * messages, the bottom bar deletes the selection or cancels). Tips: too many events (shown when more than a page exists,
 * closable) and cloud storage subscription.
 */
public class DeviceMessageActivity extends BaseActivity {

    public static final String EXTRA_DEVICE_ID = "device_id";
    public static final String EXTRA_DEVICE_NAME = "device_name";
    /**
     * Page size for every request; a first page this full also raises the too-many-events tip.
     */
    static final int PAGE_SIZE = 20;
    /** Event types that have a name, from motion detection (8) on. */
    private static final int FIRST_NAMED_TYPE = ApiConstant.DEVICE_MSG_TYPE_MOTION_DETECT;

    ImageView ivLeft;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvRight;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    View vDeviceMsgTimeLine;
    View clvDeviceMsgBottomContainer;
    TextView tvDeviceMsgToMuchTip;
    ImageView btnDeviceMsgToMuchClose;
    TextView tvDeviceMsgSubscribeTip;
    ImageView btnDeviceMsgSubscribe;
    TextView btnDeviceMsgDeleteCancel;
    TextView btnDeviceMsgDeleteConfirm;
    View vBtnCenterLine;

    private String deviceId;
    private final List<DeviceMessage> messages = new ArrayList<>();
    /**
     * Ids picked for deletion; the linked set drops repeats and keeps tap order, which is the
     * order sent in the delete request.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private boolean deleting;
    /** tvRight was tapped: the delete takes every message of the device, loaded or not. */
    private boolean allSelected;
    /**
     * Once closed, the tip stays hidden on later refreshes of this screen.
     */
    private boolean tooManyClosed;
    /** The last page that came back with messages; load more asks for the one after it. */
    private int loadedPage;
    private final Adapter adapter = new Adapter();

    public static void start(Context context, String deviceId, String deviceName) {
        context.startActivity(new Intent(context, DeviceMessageActivity.class)
                .putExtra(EXTRA_DEVICE_ID, deviceId).putExtra(EXTRA_DEVICE_NAME, deviceName));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_message);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(getIntent().getStringExtra(EXTRA_DEVICE_NAME));
        ivRight.setImageResource(R.drawable.ic_message_delete);
        tvRight.setText(R.string.device_message_select_all);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        tvDeviceMsgToMuchTip.setVisibility(View.GONE);
        btnDeviceMsgToMuchClose.setVisibility(View.GONE);
        swipeToLoadLayout.setOnRefreshListener(() -> load(1));
        // After pages 1 and 2 come back with messages, loadedPage is 2 and load more asks for 3;
        // an empty page 3 leaves it at 2, so the next try asks for 3 again.
        swipeToLoadLayout.setOnLoadMoreListener(() -> load(loadedPage + 1));
        // Turning refreshing on fires the refresh listener, which is what loads page 1.
        swipeToLoadLayout.setRefreshing(true);
        // Marking as read runs alongside the first load and does not reload; only a failure is
        // shown, as a toast.
        call(MessageService.getService().setDeviceAllMsgRead(deviceId), false);
    }

    private void load(int page) {
        // Responses arrive on the main thread, and an error is passed on as a null response so
        // that onLoaded still stops the spinners.
        MessageService.getService().getDeviceMsg(deviceId, 0, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLoaded(page, response), e -> onLoaded(page, null));
    }

    private void onLoaded(int page, BaseResponse<List<DeviceMessage>> response) {
        // Only a successful response with data changes the list; anything else leaves it as it
        // was.
        if (response != null && response.getCode() == StateCode.SUCCESS.code && response.getData() != null) {
            if (page == 1) messages.clear();
            // Page 1 always resets loadedPage to 1, even when it comes back empty, so load more
            // after a refresh starts again from page 2.
            if (page == 1 || !response.getData().isEmpty()) loadedPage = page;
            messages.addAll(response.getData());
            // The tip only reacts to page 1: 20 or more messages there shows it and 19 hides it.
            boolean tooMany = page == 1 && response.getData().size() >= PAGE_SIZE && !tooManyClosed;
            if (page == 1) {
                tvDeviceMsgToMuchTip.setVisibility(tooMany ? View.VISIBLE : View.GONE);
                btnDeviceMsgToMuchClose.setVisibility(tooMany ? View.VISIBLE : View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
        // Both spinners stop after every response, failed or not.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    /** Runs a call; a failed one is told, and a successful one reloads when asked to. */
    private void call(Observable<BaseResponse> request, boolean reload) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response == null || response.getCode() != StateCode.SUCCESS.code) {
                Toast.makeText(this, getString(R.string.message_failed, response == null ? StateCode.UNKNOWN.code : response.getCode()), Toast.LENGTH_SHORT).show();
            } else if (reload) {
                // After a successful delete, delete mode closes and the refresh reloads from page
                // 1.
                setDeleting(false);
                swipeToLoadLayout.setRefreshing(true);
            }
        }, e -> Toast.makeText(this, getString(R.string.message_failed, StateCode.UNKNOWN.code), Toast.LENGTH_SHORT).show());
    }

    /**
     * Entering or leaving delete mode clears both the selection and the select-all flag; the
     * bottom bar and the select-all text show only while the mode is on.
     */
    private void setDeleting(boolean on) {
        deleting = on;
        allSelected = false;
        selected.clear();
        clvDeviceMsgBottomContainer.setVisibility(on ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(on ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                setDeleting(!deleting);
                break;
            case R.id.tvRight:
                // Checks every loaded row so the boxes show it, while allSelected makes the delete
                // also cover the device's messages that were never loaded.
                allSelected = true;
                for (DeviceMessage m : messages) selected.add(m.getId());
                adapter.notifyDataSetChanged();
                break;
            case R.id.btnDeviceMsgToMuchClose:
                tooManyClosed = true;
                tvDeviceMsgToMuchTip.setVisibility(View.GONE);
                btnDeviceMsgToMuchClose.setVisibility(View.GONE);
                break;
            case R.id.tvDeviceMsgSubscribeTip:
            case R.id.btnDeviceMsgSubscribe:
                // The storage screen receives this device's id under the settings activity's extra
                // key.
                startActivity(new Intent(this, DorbevoStorageActivity.class).putExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID, deviceId));
                break;
            case R.id.btnDeviceMsgDeleteCancel:
                setDeleting(false);
                break;
            case R.id.btnDeviceMsgDeleteConfirm:
                // Select-all wins and deletes by device; otherwise the checked ids are deleted one
                // by one, and an empty selection sends nothing.
                if (allSelected) {
                    call(MessageService.getService().deleteAllDeviceMsg(deviceId), true);
                } else if (!selected.isEmpty()) {
                    List<String> ids = new ArrayList<>();
                    // The ids become strings and JoinUtils joins them into a single request
                    // argument.
                    for (Integer id : selected) ids.add(String.valueOf(id));
                    call(MessageService.getService().deleteMsgById(JoinUtils.join(ids), ApiConstant.MSG_TYPE_DEVICE), true);
                }
                break;
            default:
                // clvDeviceMsgBottomContainer: taps on the bar itself do nothing
                break;
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DeviceMessage message = messages.get(position);
            View row = holder.itemView;
            // The names array is looked up on each bind; a type outside its range shows the
            // generic event text.
            String[] names = getResources().getStringArray(R.array.device_message_types);
            // Type 9 reads names[1], and types below the first named one give a negative index;
            // the row's time is in seconds, and it is multiplied by 1000 to get milliseconds
            // before formatting.
            int index = message.getMsg_type() - FIRST_NAMED_TYPE;
            ((TextView) row.findViewById(R.id.tvMsg)).setText(index >= 0 && index < names.length ? names[index] : getString(R.string.device_message_event));
            ((TextView) row.findViewById(R.id.tvMsgTime)).setText(DateUtil.formatUtcDate(1000L * message.getTime(), "MM-dd HH:mm:ss"));
            CheckBox check = row.findViewById(R.id.checkbox);
            // Checkboxes appear only in delete mode, and each row's checked state comes from
            // selected, so rebinding keeps it.
            check.setVisibility(deleting ? View.VISIBLE : View.GONE);
            check.setChecked(selected.contains(message.getId()));
            row.setOnClickListener(v -> {
                if (!deleting) return;
                // Any manual toggle cancels select-all, so the delete then covers only the checked
                // ids.
                allSelected = false;
                // remove returns false when the id was absent, so this one line toggles: absent
                // ids are added and present ones removed.
                if (!selected.remove(message.getId())) selected.add(message.getId());
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
