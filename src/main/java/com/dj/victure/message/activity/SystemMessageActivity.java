/*
 * Shows the signed-in user's system messages in a paged list that is filled through
 * SystemMessagePresenter callbacks, and answers device share invites through DeviceSharePresenter.
 * A refresh asks for offset 0 and a load-more asks for offset messages.size(), both with
 * PAGE_SIZE. onSystemMessagesLoaded replaces the list while a refresh is running and appends to it
 * otherwise. The ivRight handler and the adapter share the selecting flag and the selected id set.
 * A successful delete, an agreed or rejected share and a handle-type change each end in a new
 * refresh.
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
import com.dj.victure.base.DorbevoBaseSupportActivity;
import com.dj.victure.message.bean.HandleMessageType;
import com.dj.victure.message.bean.SystemMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.message.callback.SystemMessageListener;
import app.message2.SystemMessagePresenter;
import app.message2.SystemMessagePresenterImpl;
import butterknife.ButterKnife;
import datetime.DateUtil;
import device.share.DeviceSharePresenter;
import device.share.view.ShareDeviceView;

/**
 * The system inbox: pages of system messages (pull to refresh, load more), all marked read on
 * opening; ivRight starts a selection and, tapped again, deletes what is selected; a pending share
 * row can be agreed to or rejected.
 */
public class SystemMessageActivity extends DorbevoBaseSupportActivity implements SystemMessageListener, ShareDeviceView {

    /**
     * Page length for both refresh and load-more; after one full page the next load-more asks for
     * offset 20 and up to 20 more.
     */
    static final int PAGE_SIZE = 20;
    /** The share answers the server takes (share status accepted / rejected). */
    static final int SHARE_ACCEPT = 3;
    static final int SHARE_REJECT = 2;

    ImageView ivLeft;
    TextView tvTitle;
    ImageView ivRight;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    View vSystemMsgTimeLine;

    private SystemMessagePresenter presenter;
    private DeviceSharePresenter sharePresenter;
    /**
     * Loaded rows in display order; its size is the offset of the next load-more and the count
     * compared with the selection on delete.
     */
    private final List<SystemMessage> messages = new ArrayList<>();
    /**
     * Ids of checked rows; a set keeps an id at most once, and the linked order keeps tap order
     * when copied into the delete list.
     */
    private final Set<String> selected = new LinkedHashSet<>();
    /**
     * True while checkboxes are shown and row taps toggle selection; the adapter reads it on every
     * bind.
     */
    private boolean selecting;
    private final Adapter adapter = new Adapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(R.string.page_title_system_message);
        ivRight.setImageResource(R.drawable.ic_message_delete);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        presenter = new SystemMessagePresenterImpl(this);
        sharePresenter = new DeviceSharePresenter(this);
        // A refresh always restarts at offset 0, so the later loaded callback can replace the
        // whole list.
        swipeToLoadLayout.setOnRefreshListener(() -> presenter.loadSystemMessages(0, 0, PAGE_SIZE));
        // The offset is the count already held, e.g. 40 rows loaded gives offset 40 for the third
        // page.
        swipeToLoadLayout.setOnLoadMoreListener(() -> presenter.loadSystemMessages(messages.size(), 0, PAGE_SIZE));
        // Starting in the refreshing state makes the first load go through the refresh listener,
        // and makes onSystemMessagesLoaded treat that result as a replacement.
        swipeToLoadLayout.setRefreshing(true);
        // Everything is marked read as soon as the inbox opens, independent of which pages get
        // loaded.
        presenter.markAllRead();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                // Deletes only when selection mode is on and at least one row is checked;
                // otherwise the tap flips selection mode, so a tap with nothing checked leaves it.
                if (selecting && !selected.isEmpty()) {
                    // The flag is true when every loaded row is checked, e.g. 20 of 20. The ids
                    // are copied so the presenter gets a list that later taps cannot change.
                    presenter.deleteSystemMessages(selected.size() == messages.size(), new ArrayList<>(selected));
                } else {
                    selecting = !selecting;
                    // A full redraw is needed because every row's checkbox visibility depends on
                    // the flag.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onSystemMessagesLoaded(@NonNull List<SystemMessage> list) {
        // Checked before the refresh state is cleared below: a refresh result replaces the rows,
        // while a load-more result is appended.
        if (swipeToLoadLayout.isRefreshing()) {
            messages.clear();
        }
        messages.addAll(list);
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSystemMessageDeleted(String status) {
        // Only the exact status string "SUCCESS" counts; any other value keeps selection mode and
        // the checked ids and shows the failure text with 0.
        if ("SUCCESS".equals(status)) {
            selecting = false;
            selected.clear();
            Toast.makeText(this, R.string.message_deleted, Toast.LENGTH_SHORT).show();
            // Reloading from offset 0 drops the deleted rows from the list.
            swipeToLoadLayout.setRefreshing(true);
        } else {
            Toast.makeText(this, getString(R.string.message_failed, 0), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSystemMessageCount(String status, int total) {
        Toast.makeText(this, getString(R.string.message_failed, total), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHandleTypeChanged(HandleMessageType handleMessageType) {
        // Any handle type reloads the first page, so answered share rows show their new state.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void notifyHandleShareDeviceFailed(int code) {
        // The loading dialog opened by answerShare is closed on both outcomes, and the error code
        // goes into the failure text.
        hideLoadingDialog();
        Toast.makeText(this, getString(R.string.message_failed, code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void notifyHandleShareDeviceSuccess() {
        hideLoadingDialog();
        // Reloads so the answered row shows its new state and loses its buttons.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void answerShare(SystemMessage message, boolean accept) {
        // A loading dialog stays up until one of the two share callbacks closes it.
        showLoading(false);
        // The share id comes from the message; accept sends 3 and reject sends 2, and the boolean
        // repeats the choice.
        sharePresenter.sendShareFeedback(message.getShareId(), accept ? SHARE_ACCEPT : SHARE_REJECT, accept);
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binds straight from the activity's list, so the list must be replaced or changed
            // before the notify calls.
            SystemMessage message = messages.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tvMsgTime)).setText(DateUtil.formatUtcDate(message.getUtcTime(), "yyyy-MM-dd HH:mm"));
            ((TextView) row.findViewById(R.id.tvTitle)).setText(message.getTitle());
            ((TextView) row.findViewById(R.id.tvContent)).setText(message.getContent());
            TextView state = row.findViewById(R.id.tvState);
            // A null state hides the label, so rows with no state leave no empty gap.
            state.setText(message.getState());
            state.setVisibility(message.getState() == null ? View.GONE : View.VISIBLE);
            View agree = row.findViewById(R.id.btnAgree);
            View reject = row.findViewById(R.id.btnReject);
            // Both buttons follow the same flag, so a row shows both or neither.
            agree.setVisibility(message.isShowAgreeReject() ? View.VISIBLE : View.GONE);
            reject.setVisibility(message.isShowAgreeReject() ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind because recycled holders would otherwise keep
            // a previous row's message.
            agree.setOnClickListener(v -> answerShare(message, true));
            reject.setOnClickListener(v -> answerShare(message, false));
            CheckBox check = row.findViewById(R.id.checkbox);
            check.setVisibility(selecting ? View.VISIBLE : View.GONE);
            // The checkbox is drawn from the selected set, not from its own old state, so recycled
            // rows show the right mark.
            check.setChecked(selected.contains(message.getId()));
            row.setOnClickListener(v -> {
                if (!selecting) return;
                // remove returns false when the id was absent, and the id is then added, so each
                // tap flips that row's membership.
                if (!selected.remove(message.getId())) selected.add(message.getId());
                // The holder's current position is read at tap time because the bound position can
                // be stale after the list changes.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
