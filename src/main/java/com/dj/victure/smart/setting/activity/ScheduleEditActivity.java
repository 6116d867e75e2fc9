/*
 * Holds the pickers and helpers that the schedule create screens share. setupWheels labels the
 * views and fills the wheels, edited reads them back into a DetectionSchedule, and
 * finishWithSchedule returns it as extras, which the static schedule method turns back into a
 * DetectionSchedule for the list screen. Days are a seven-bit week mask, bit 0 Monday, and text
 * turns a schedule into a row label.
 */
package com.dj.victure.smart.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.bean.DetectionSchedule;
import com.dj.victure.widget.SelectWeekView;

/**
 * What the three schedule-creating screens share: from/to hour and minute wheels, the week days,
 * and handing the new schedule back (EXTRA_FROM, EXTRA_TO in minutes of the day, EXTRA_WEEK).
 */
abstract class ScheduleEditActivity extends BaseActivity {
    static final String EXTRA_FROM = "from";
    static final String EXTRA_TO = "to";
    static final String EXTRA_WEEK = "week";
    /**
     * Index i names bit i of the week mask, so Monday is bit 0 and Sunday bit 6.
     */
    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    ImageView ivLeft;
    TextView tvTitle;
    WheelView wheelCsFromStartHour;
    WheelView wheelCsFromStartMinutes;
    WheelView wheelCsToStartHour;
    WheelView wheelCsToStartMinutes;
    SelectWeekView swvCreateSchedule;
    TextView tvFromLabel;
    TextView tvToLabel;
    TextView tvDay1;
    TextView tvDay2;

    /**
     * Wheel items are the two-digit numbers 0 to count-1; indexOf parses the text back, so "07"
     * gives 7, which equals its position.
     */
    static WheelAdapter<String> range(int count) {
        return new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return count;
            }

            @Override
            public String getItem(int index) {
                return String.format(java.util.Locale.US, "%02d", index);
            }

            @Override
            public int indexOf(String o) {
                return Integer.parseInt(o);
            }
        };
    }

    /** "08:00 - 18:00  Mon Tue", as the schedule lists show a schedule. */
    static String text(DetectionSchedule s) {
        StringBuilder days = new StringBuilder();
        // Example: week 3 sets bits 0 and 1, giving " Mon Tue"; each day carries its own leading
        // space.
        for (int i = 0; i < 7; i++) if ((s.week & (1 << i)) != 0) days.append(' ').append(DAYS[i]);
        // from 480 gives 08:00 and to 1080 gives 18:00.
        return String.format(java.util.Locale.US, "%02d:%02d - %02d:%02d %s", s.from / 60, s.from % 60, s.to / 60, s.to % 60, days);
    }

    /** The schedule a create screen handed back. */
    static DetectionSchedule schedule(Intent data) {
        DetectionSchedule s = new DetectionSchedule();
        // A missing extra reads as 0, meaning 00:00 or no days.
        s.from = data.getIntExtra(EXTRA_FROM, 0);
        s.to = data.getIntExtra(EXTRA_TO, 0);
        s.week = data.getIntExtra(EXTRA_WEEK, 0);
        return s;
    }

    static Intent intent(Context context, Class<?> screen, Intent from) {
        Intent intent = new Intent(context, screen);
        // Copies every extra of the calling screen's intent, so the create screen sees the same
        // device id.
        intent.putExtras(from);
        return intent;
    }

    void setupWheels(int title) {
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(title);
        tvFromLabel.setText(R.string.schedule_from);
        tvToLabel.setText(R.string.schedule_to);
        tvDay1.setText(R.string.schedule_days);
        tvDay2.setText(R.string.schedule_days_tip);
        wheelCsFromStartHour.setAdapter(range(24));
        wheelCsToStartHour.setAdapter(range(24));
        wheelCsFromStartMinutes.setAdapter(range(60));
        wheelCsToStartMinutes.setAdapter(range(60));
    }

    DetectionSchedule edited() {
        DetectionSchedule s = new DetectionSchedule();
        // Hour times 60 plus minute, so 08 and 30 give 510.
        s.from = wheelCsFromStartHour.getCurrentItem() * 60 + wheelCsFromStartMinutes.getCurrentItem();
        s.to = wheelCsToStartHour.getCurrentItem() * 60 + wheelCsToStartMinutes.getCurrentItem();
        s.week = swvCreateSchedule.getSelectedWeek();
        return s;
    }

    /** Hands the edited schedule back; a schedule with no day is not accepted. */
    boolean finishWithSchedule() {
        DetectionSchedule s = edited();
        // A zero mask means no day was chosen; the screen stays open and false is returned.
        if (s.week == 0) {
            android.widget.Toast.makeText(this, R.string.schedule_no_day, android.widget.Toast.LENGTH_SHORT).show();
            return false;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_FROM, s.from).putExtra(EXTRA_TO, s.to).putExtra(EXTRA_WEEK, s.week));
        finish();
        return true;
    }
}
