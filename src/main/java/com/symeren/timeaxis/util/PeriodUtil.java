/*
 * Picks the color of a playback timeline mark from the record type. Plan, alert, motion, sound and
 * PIR records each get their own color resource. ALERT_JUST_MARK, and any type without a case, get
 * the normal mark color.
 */
package com.symeren.timeaxis.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.symeren.timeaxis.R;
import com.symeren.timeaxis.model.RecordType;

public class PeriodUtil {
    public static int getPeriodColor(Context context, RecordType recordType) {
        // The normal color is loaded first so the default branch needs no assignment.
        int color = ContextCompat.getColor(context, R.color.playback_mark_normal);
        // Switching on a null recordType throws a NullPointerException before any color is picked.
        switch (recordType) {
            case PLAN_RECORD:
                color = ContextCompat.getColor(context, R.color.playback_mark_plan);
                break;
            case ALERT_RECORD:
                color = ContextCompat.getColor(context, R.color.playback_mark_alarm);
                break;
            case MOTION_RECORD:
                color = ContextCompat.getColor(context, R.color.playback_mark_motion);
                break;
            case SOUND_RECORD:
                color = ContextCompat.getColor(context, R.color.playback_mark_sound);
                break;
            case PIR_RECORD:
                color = ContextCompat.getColor(context, R.color.playback_mark_pir);
                break;
            case ALERT_JUST_MARK:
                color = ContextCompat.getColor(context, R.color.playback_mark_normal);
                break;
            default:
                break;
        }

        return color;
    }
}
