/*
 * Lists the detection periods (the alert plan) of one camera and adds new ones, for the motion or
 * sound kind given by EXTRA_TYPE. On start, showDeviceId reads the plan from DeviceCmdApi, and
 * showPlan converts the AlertPlanItem list into DetectionSchedule rows for the adapter. A failed
 * read disables adding. Adding opens DorbevoCreateDetectionScheduleActivity for a result.
 * onActivityResult then appends the new period to the shown rows, writes the whole plan back, and
 * redraws the list only after the camera accepts it.
 */
package com.dj.victure.smart.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.bean.DetectionSchedule;
import com.dorbevo.sdk.device.bean.AlertPlanItem;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import java.util.ArrayList;
import java.util.List;

import devicesettings.DetectionView;

/** The motion or sound detection periods of a camera (its alert plan); add one. */
public class DorbevoDetectionScheduleActivity extends BaseActivity implements DetectionView {
    /**
     * Request code of the create page, checked in onActivityResult.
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
    RecyclerView rcvDetectionSchedule;
    @BindView(R.id.tvDetectionScheduleTip)
    TextView tvDetectionScheduleTip;

    /**
     * Holds the rows currently shown. onActivityResult builds the next plan from its list, so the
     * list must match the camera's last accepted plan.
     */
    private final ScheduleAdapter adapter = new ScheduleAdapter();
    private String deviceId;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_detection_schedule);
        ButterKnife.bind(this);
        // Both extras come from the intent that startPage copied from the detection page. The type
        // defaults to motion when the extra is absent.
        deviceId = getIntent().getStringExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID);
        type = getIntent().getIntExtra(DorbevoDetectionActivity.EXTRA_TYPE, DorbevoDetectionActivity.TYPE_MOTION);
        ivLeft.setImageResource(R.drawable.ic_back);
        ivRight.setImageResource(R.drawable.ic_add);
        ivDeviceIcon.setImageResource(R.drawable.ic_camera);
        tvTitle.setText(R.string.schedule_title);
        tvDeviceName.setText(DorbevoDeviceSettingActivity.device(this).getName());
        btnDetectionScheduleOption.setOnClickListener(v -> add());
        rcvDetectionSchedule.setLayoutManager(new LinearLayoutManager(this));
        rcvDetectionSchedule.setAdapter(adapter);
        showDeviceId(deviceId);
    }

    /**
     * Copies start, end and week field by field. A null list gives an empty one, which shows the
     * empty tip.
     */
    private static List<DetectionSchedule> schedules(List<AlertPlanItem> items) {
        List<DetectionSchedule> list = new ArrayList<>();
        if (items != null) {
            for (AlertPlanItem item : items) {
                DetectionSchedule s = new DetectionSchedule();
                s.from = item.start;
                s.to = item.end;
                s.week = item.week;
                list.add(s);
            }
        }
        return list;
    }

    private void add() {
        // The create page is given this page's intent, so it starts for the same device and
        // detection kind.
        startActivityForResult(ScheduleEditActivity.intent(this, DorbevoCreateDetectionScheduleActivity.class, getIntent()), REQUEST_CREATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled create page and a missing result are all ignored.
        if (requestCode != REQUEST_CREATE || resultCode != RESULT_OK || data == null) return;
        // Copied so the shown rows stay unchanged until the camera replies. With two periods
        // shown, three items are sent, and the adapter shows three only on code 0.
        List<DetectionSchedule> list = new ArrayList<>(adapter.schedules);
        list.add(ScheduleEditActivity.schedule(data));
        // The plan is written as a whole, so every existing period is sent again along with the
        // new one.
        List<AlertPlanItem> items = new ArrayList<>();
        for (DetectionSchedule s : list) {
            AlertPlanItem item = new AlertPlanItem();
            item.start = s.from;
            item.end = s.to;
            item.week = s.week;
            items.add(item);
        }
        OnActionResultListener saved = code -> runOnUiThread(() -> {
            // On a non-zero code the adapter keeps the old rows, and only a toast with the code
            // appears.
            if (code == 0) {
                showDetectionSchedules(type, list, false);
            } else {
                Toast.makeText(this, getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show();
            }
        });
        if (type == DorbevoDetectionActivity.TYPE_SOUND) {
            DeviceCmdApi.getInstance().setSoundDetectPlan(deviceId, items, saved);
        } else {
            DeviceCmdApi.getInstance().setMotionDetectPlan(deviceId, items, saved);
        }
    }

    @OnClick({R.id.ivLeft, R.id.ivRight})
    public void onViewClick(View view) {
        if (view.getId() == R.id.ivRight) {
            add();
        } else {
            finish();
        }
    }

    @Override
    public void showDeviceId(String deviceId) {
        if (type == DorbevoDetectionActivity.TYPE_SOUND) {
            DeviceCmdApi.getInstance().getSoundDetectPlan(deviceId, (code, items) -> runOnUiThread(() -> showPlan(code, items)));
        } else {
            DeviceCmdApi.getInstance().getMotionDetectPlan(deviceId, (code, items) -> runOnUiThread(() -> showPlan(code, items)));
        }
    }

    private void showPlan(int code, List<AlertPlanItem> items) {
        // Code 101 is handled the same as 0. Any other code disables both add controls, which
        // stops adding after a failed read.
        if (code == 0 || code == 101) {
            showDetectionSchedules(type, schedules(items), false);
        } else {
            showEnabled(false);
            ivRight.setEnabled(false);
            Toast.makeText(this, getString(R.string.hub_failed, code), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showEnabled(boolean enabled) {
        btnDetectionScheduleOption.setEnabled(enabled);
    }

    @Override
    public void showDetectionSchedules(int type, List<DetectionSchedule> schedules, boolean showDialog) {
        adapter.set(schedules);
        // The tip is visible only for an empty list. The type and showDialog arguments are not
        // used.
        tvDetectionScheduleTip.setVisibility(schedules.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDetectionState(int type, boolean setTab) {
    }
}
