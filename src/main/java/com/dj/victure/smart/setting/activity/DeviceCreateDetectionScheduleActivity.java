/*
 * Saves a new PIR detection period into the camera's weekly plan. The wheels and the edited
 * schedule come from ScheduleEditActivity. On Done the current plan is read with getPirPlan, the
 * schedule's hours are added by plan, and the result is written with setPirPlan before
 * finishWithSchedule closes the screen.
 */
package com.dj.victure.smart.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.bean.DetectionSchedule;
import com.dorbevo.sdk.device.bean.hub.PirPlan;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

/**
 * Creates a PIR detection period: the camera's weekly plan (one slot per hour, Monday 00:00
 * first) gets the hours from "from" up to "to" (past midnight when "to" is earlier) on each day.
 */
public class DeviceCreateDetectionScheduleActivity extends ScheduleEditActivity {
    /**
     * 168 slots, one per hour of the week.
     */
    static final int WEEK_HOURS = 7 * 24;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_create_detection_schedule);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID);
        setupWheels(R.string.schedule_pir_title);
        ivRight.setImageResource(R.drawable.ic_done);
    }

    /** The plan with the schedule's hours switched on. */
    static boolean[] plan(boolean[] current, DetectionSchedule s) {
        // Existing slots are kept and only ever turned on. A shorter or missing current plan
        // leaves the remaining slots off, and a longer one is cut to 168.
        boolean[] plan = new boolean[WEEK_HOURS];
        if (current != null) System.arraycopy(current, 0, plan, 0, Math.min(current.length, WEEK_HOURS));
        // Times are in minutes and are truncated to whole hours. For example, 22:30 to 06:00 gives
        // from 22 and hours (6 - 22 + 24) % 24 = 8; equal times give 0, which is taken as a full
        // 24 hours.
        int from = s.from / 60;
        int hours = (s.to / 60 - from + 24) % 24;
        if (hours == 0) hours = 24;
        for (int day = 0; day < 7; day++) {
            // Bit number day of the week field selects the block starting at day*24. The modulo
            // wraps the last day's late hours to the start of the plan, so day 6 from 22 covers
            // slots 166 and 167 and then 0 to 5.
            if ((s.week & (1 << day)) == 0) continue;
            for (int h = 0; h < hours; h++) plan[(day * 24 + from + h) % WEEK_HOURS] = true;
        }
        return plan;
    }

    private void save() {
        DetectionSchedule s = edited();
        // With no day chosen there is nothing to add, so nothing is sent.
        if (s.week == 0) {
            Toast.makeText(this, R.string.schedule_no_day, Toast.LENGTH_SHORT).show();
            return;
        }
        DeviceCmdApi.getInstance().getPirPlan(deviceId, (code, current) -> {
            // Code 101 ends the save without any message. Other failures show their code, and
            // nothing is written.
            if (code == 101) return;
            if (code != 0) {
                runOnUiThread(() -> Toast.makeText(this, getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show());
                return;
            }
            PirPlan plan = new PirPlan();
            plan.list = plan(current, s);
            DeviceCmdApi.getInstance().setPirPlan(deviceId, plan, result -> runOnUiThread(() -> {
                if (result == 0) {
                    finishWithSchedule();
                } else {
                    Toast.makeText(this, getString(R.string.hub_failed, result), Toast.LENGTH_SHORT).show();
                }
            }));
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_right) {
            save();
        } else {
            finish();
        }
    }
}
