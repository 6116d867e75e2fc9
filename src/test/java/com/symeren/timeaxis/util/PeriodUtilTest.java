/*
 * Checks that PeriodUtil maps each record type to a fixed timeline colour. It uses the Robolectric
 * application context so colour resources resolve. Motion, sound and alert-only marks are each
 * compared with a colour parsed from its hex string.
 */
package com.symeren.timeaxis.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import com.symeren.timeaxis.model.RecordType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeriodUtilTest {

    @Test
    public void eachRecordTypeGetsItsTimeAxisColour() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Color.parseColor("#FB8C00"), PeriodUtil.getPeriodColor(context, RecordType.MOTION_RECORD));
        assertEquals(Color.parseColor("#8E24AA"), PeriodUtil.getPeriodColor(context, RecordType.SOUND_RECORD));
        assertEquals(Color.parseColor("#9E9E9E"), PeriodUtil.getPeriodColor(context, RecordType.ALERT_JUST_MARK));
    }
}
