/*
 * Lists a router's detection schedules, held only in memory by a ScheduleAdapter, so they last as
 * long as this screen. Both the option button and the right arrow open the create screen for a
 * result; a returned schedule is appended, takes the master switch's current state, and the empty
 * tip is updated. Flipping the switch rewrites enabled on every held schedule and redraws the
 * rows.
 */
package com.dj.victure.smart.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.widget.LabelSwItemView;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.bean.DetectionSchedule;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A router's schedules (no router API exists: the list is kept by the screen). The switch turns
 * the schedules on or off; off rows are shown disabled. Add opens the create screen.
 */
public class RouterDetectionScheduleActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks before reading a returned schedule.
     */
    static final int REQUEST_CREATE = 1;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivDeviceIcon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.btnDetectionScheduleOption)
    TextView btnDetectionScheduleOption;
    @BindView(R.id.rcvDetectionSchedule)
    SwipeMenuRecyclerView rcvDetectionSchedule;
    @BindView(R.id.tvDetectionScheduleTip)
    TextView tvDetectionScheduleTip;
    @BindView(R.id.layout_router_time)
    View layout_router_time;
    @BindView(R.id.btnRouterScheduleSwitch)
    SwitchButton btnRouterScheduleSwitch;

    private final ScheduleAdapter adapter = new ScheduleAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_detection_schedule);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        ivRight.setImageResource(R.drawable.ic_add);
        tvTitle.setText(R.string.schedule_router_title);
        // The device id extra is shown as the name.
        tvDeviceName.setText(getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID));
        btnDetectionScheduleOption.setOnClickListener(v -> add());
        rcvDetectionSchedule.setLayoutManager(new LinearLayoutManager(this));
        rcvDetectionSchedule.setAdapter(adapter);
        // Starts checked, so schedules added before any toggle are on.
        LabelSwItemView.check(btnRouterScheduleSwitch, true);
        btnRouterScheduleSwitch.setOnCheckedChangeListener((v, on) -> {
            // Changes every held schedule in place; the list size stays the same, so the empty tip
            // needs no update.
            for (DetectionSchedule s : adapter.schedules) s.enabled = on;
            adapter.notifyDataSetChanged();
        });
        show();
    }

    private void add() {
        // All of this screen's intent extras, including the device id, are copied onto the create
        // screen's intent.
        startActivityForResult(ScheduleEditActivity.intent(this, RouterDeviceCreateDetectionScheduleActivity.class, getIntent()), REQUEST_CREATE);
    }

    private void show() {
        // The tip shows only while the list is empty.
        tvDetectionScheduleTip.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancel or back press, and a result with no data.
        if (requestCode != REQUEST_CREATE || resultCode != RESULT_OK || data == null) return;
        DetectionSchedule s = ScheduleEditActivity.schedule(data);
        // A new schedule follows the master switch, so it matches the other rows.
        s.enabled = btnRouterScheduleSwitch.isChecked();
        adapter.schedules.add(s);
        adapter.notifyDataSetChanged();
        show();
    }

    @OnClick({R.id.ivLeft, R.id.ivRight})
    public void onViewClick(View clicked) {
        if (clicked.getId() == R.id.ivRight) {
            add();
        } else {
            finish();
        }
    }
}
