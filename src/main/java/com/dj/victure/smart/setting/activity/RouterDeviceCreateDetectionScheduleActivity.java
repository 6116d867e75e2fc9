/*
 * Sets up the shared hour, minute and day pickers under the router title, labels the two ends of
 * the period, and returns the picked schedule when Complete is tapped.
 */
package com.dj.victure.smart.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;

/** Creates a router schedule period (start, end, days) and hands it back to the router schedule list. */
public class RouterDeviceCreateDetectionScheduleActivity extends ScheduleEditActivity {
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_device_create_detection_schedule);
        ButterKnife.bind(this);
        // Comes after setContentView and binding because it writes into the views.
        setupWheels(R.string.schedule_router_create_title);
        startTime.setText(R.string.schedule_start);
        endTime.setText(R.string.schedule_end);
    }

    @OnClick({R.id.ivLeft, R.id.btnComplete})
    public void onViewClick(View clicked) {
        if (clicked.getId() == R.id.btnComplete) {
            // Stays open when no day is picked, since finishWithSchedule then only shows a toast.
            finishWithSchedule();
        } else {
            finish();
        }
    }
}
