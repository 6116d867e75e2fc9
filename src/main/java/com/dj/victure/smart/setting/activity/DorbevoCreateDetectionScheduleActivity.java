/*
 * Lets the user enter one new detection period. The wheels that ScheduleEditActivity sets up
 * collect the from time, the to time and the days. The done icon returns them to the caller
 * through finishWithSchedule, and the back icon closes the page without a result.
 */
package com.dj.victure.smart.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;

/** Creates a motion or sound detection period (from, to, days) and hands it back to the schedule list. */
public class DorbevoCreateDetectionScheduleActivity extends ScheduleEditActivity {
    @BindView(R.id.ivRight)
    ImageView ivRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbevo_create_detection_schedule);
        ButterKnife.bind(this);
        setupWheels(R.string.schedule_create_title);
        ivRight.setImageResource(R.drawable.ic_done);
    }

    @OnClick({R.id.ivLeft, R.id.ivRight})
    public void onViewClick(View view) {
        if (view.getId() == R.id.ivRight) {
            finishWithSchedule();
        } else {
            finish();
        }
    }
}
