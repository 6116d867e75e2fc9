/*
 * onCreate loads the router's sub-devices from the device service into rules, and the inner
 * Adapter draws one row per entry. Each row carries its own delete button, styled from a
 * SwipeMenuItem and kept hidden until the row is swiped left. The row's button calls the shared
 * onMenuItemClick listener. That listener removes the entry from rules only, with no service call.
 * The add icon opens the detection-schedule screen for the same router id.
 */
package com.dj.victure.smart.router;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.setting.activity.DorbevoDeviceSettingActivity;
import com.dj.victure.smart.setting.activity.RouterDetectionScheduleActivity;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.swipe.OnSwipeMenuItemClickListener;
import app.swipe.SwipeMenuBridge;
import app.swipe.SwipeMenuItem;
import butterknife.ButterKnife;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import util.ListUtils;

/**
 * Parental control: one rule per device behind the router, kept in this screen. Swiping a rule to
 * the left shows its delete menu, to the right hides it; the menu deletes the rule.
 */
public class RouterParentalControlActivity extends BaseActivity {

    /** How far a finger moves sideways before it counts as a swipe, in dp. */
    static final int SWIPE_DP = 48;
    /**
     * Width of each row's delete button, in dp, turned into pixels through dp().
     */
    static final int MENU_WIDTH_DP = 72;

    ImageView ivLeft;
    ImageView ivRight;
    TextView tvTitle;
    TextView tip;
    SwipeMenuRecyclerView swipeMenuRecyclerView;

    /**
     * The adapter and the delete listener share this list, so a row's position indexes straight
     * into it.
     */
    private final List<BindDevice> rules = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * NO_POSITION means the row is no longer in the adapter and is ignored. Notifying only the
     * removed item shifts later rows down by one. Each row's click asks for its adapter position
     * at click time, so it still deletes the right entry.
     */
    private final OnSwipeMenuItemClickListener onMenuItemClick = (closeable, menu, position) -> {
        if (position == RecyclerView.NO_POSITION) return;
        rules.remove(position);
        adapter.notifyItemRemoved(position);
    };

    public static void start(Context context, String deviceId) {
        context.startActivity(new Intent(context, RouterParentalControlActivity.class).putExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID, deviceId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_parental_control);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        ivRight.setImageResource(R.drawable.ic_add);
        tvTitle.setText(R.string.router_parental_control);
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeMenuRecyclerView.setAdapter(adapter);
        // The router id comes from the extras under the settings screen's key.
        DeviceService.getService().getSubDevices(getIntent().getStringExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-success code or an error leaves the list empty.
                    if (response.getCode() != StateCode.SUCCESS.code) return;
                    rules.addAll(ListUtils.safeList(response.getData()));
                    adapter.notifyDataSetChanged();
                }, e -> {
                });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
        } else if (view.getId() == R.id.ivRight) {
            // Forwards the router id under DorbevoDeviceSettingActivity's key, which the schedule
            // screen reads.
            startActivity(new Intent(this, RouterDetectionScheduleActivity.class)
                    .putExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID, getIntent().getStringExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID)));
        }
    }

    /**
     * At density 2.0, 48 dp gives 96 px; at 1.5, 72 dp gives 108 px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_router_rule, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BindDevice rule = rules.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(TextUtils.isEmpty(rule.getName()) ? rule.getUuid() : rule.getName());
            // The cast needs item_router_rule's root to be a SwipeMenuLayout, or binding throws
            // ClassCastException.
            SwipeMenuBridge bridge = new SwipeMenuBridge((SwipeMenuLayout) holder.itemView, position);
            // This menu item only carries the colour, icon and width that are copied onto the
            // row's own delete button below.
            bridge.addItem(new SwipeMenuItem(RouterParentalControlActivity.this).setBackground(Color.parseColor("#E53935"))
                    .setIconResource(R.drawable.ic_message_delete).setWidth(dp(MENU_WIDTH_DP)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
            // Reads back the first menu item in the bridge to copy its look.
            SwipeMenuItem item = bridge.getMenuItems().get(0);
            ImageView menu = holder.itemView.findViewById(R.id.btnItemScheduleDelete);
            menu.setImageDrawable(item.getIcon());
            menu.setBackground(item.getBackground());
            menu.getLayoutParams().width = item.getWidth();
            // Hidden on every bind, so a recycled row never shows the open menu of the row it
            // showed before.
            menu.setVisibility(View.GONE);
            // The bridge is passed as both the closeable and the menu.
            menu.setOnClickListener(v -> onMenuItemClick.onItemClick(bridge, bridge, holder.getAdapterPosition()));
            // A one-element array lets the touch lambda keep the down position between events.
            float[] downX = new float[1];
            holder.itemView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX[0] = event.getX();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    float moved = event.getX() - downX[0];
                    // At density 2 the threshold is 96 px. Moving -120 px shows the button, +100
                    // px hides it, and -50 px changes nothing.
                    if (Math.abs(moved) >= dp(SWIPE_DP)) menu.setVisibility(moved < 0 ? View.VISIBLE : View.GONE);
                }
                // Returning true consumes every touch on the row, so the row itself never receives
                // a click.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return rules.size();
        }
    }
}
