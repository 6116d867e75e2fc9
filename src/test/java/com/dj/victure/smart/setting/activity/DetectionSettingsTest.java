/*
 * Checks the camera detection settings screens: sensitivity levels, detection and PIR schedules,
 * presets together with the live player, audio routing and talk, the connection-mode page and
 * router schedules. Each test signs in with a camera on the rule's server, opens its hub screen
 * and steps through it with the DeviceScreens helpers. It then reads what reached the camera
 * through cam(id).get(key). The pick helper fills schedule editors through their hour wheels and
 * day buttons. Under Robolectric a create screen's result has to be handed to its list by the
 * test, which handBack does.
 */
package com.dj.victure.smart.setting.activity;

import static com.dj.victure.smart.setting.activity.DeviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.scan.activity.ConnectionModeActivity;
import com.dorbevo.sdk.device.bean.AlertPlanItem;
import com.dorbevo.sdk.device.bean.MotionDetectLevel;
import com.dorbevo.sdk.device.bean.PTZControlType;
import com.dorbevo.sdk.device.bean.PirStateV2;
import com.dorbevo.sdk.device.bean.SoundDetectLevel;
import com.dorbevo.sdk.device.bean.hub.PirPlan;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.dorbevo.sdk.audio.record.AudioCaptureService;
import com.dorbevo.sdk.media.DorbevoMediaPlayerControl;

import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import cloud.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class DetectionSettingsTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    private static void pick(ScheduleEditActivity edit, int fromHour, int toHour, int... days) {
        // Wheel positions are hours, so 8 means 08:00. Days are child indexes of the week row: the
        // tests below use 0 and 1 for Mon+Tue and 5 for Saturday.
        edit.wheelCsFromStartHour.setCurrentItem(fromHour);
        edit.wheelCsToStartHour.setCurrentItem(toHour);
        for (int day : days) click(edit.swvCreateSchedule.getChildAt(day));
    }

    /** Hands the create screen's result back to the list that started it. */
    private static void handBack(Activity list, Activity create) {
        // The create screen's own intent must be the one the list started, so that Robolectric can
        // match it to the list's request before calling the list's result handler.
        shadowOf(list).receiveResult(create.getIntent(), shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
    }

    // Detection menu → sound detection; motion sensitivity High, then off (Close)
    @Test
    public void detectionMenuAndSensitivity() {
        signInWithCamera(cloud, "d1", true);
        DetectionSettingActivity menu = tap(openHub("d1"), R.id.containerMotionDetection, DetectionSettingActivity.class);
        // Sound detection is opened first; the menu stays alive so it can open motion detection
        // afterwards.
        DorbevoDetectionActivity sound = tap(menu, R.id.containerSoundDetection, DorbevoDetectionActivity.class);
        click(sound.tvDetectionLow);
        assertEquals(SoundDetectLevel.SOUND_DETECT_LOW, cam("d1").get("soundLevel"));

        DorbevoDetectionActivity motion = tap(menu, R.id.containerMotionDetection, DorbevoDetectionActivity.class);
        click(motion.tvDetectionHigh);
        assertEquals(MotionDetectLevel.MOTION_DETECT_HIGH, cam("d1").get("motionLevel"));
        assertTrue(motion.tvDetectionHigh.isSelected());
        // Turning the switch off stores CLOSE as the motion level and clears the High selection.
        flip(motion.sbDetectionSwitch);
        assertEquals(MotionDetectLevel.MOTION_DETECT_CLOSE, cam("d1").get("motionLevel"));
        assertFalse(motion.tvDetectionHigh.isSelected());
    }

    // PIR sensitivity through the PIR presenter
    @Test
    public void pirSensitivity() {
        signInWithCamera(cloud, "d2", true);
        DevicePIRActivity pir = tap(openHub("d2"), R.id.livPIRDetection, DevicePIRActivity.class);
        // Medium stores level 2 with detection enabled, and both the switch and the Medium button
        // show it.
        click(pir.tvDetectionMedium);
        PirStateV2 state = (PirStateV2) cam("d2").get("pirV2");
        assertEquals(2, state.sensitivityLevel);
        assertTrue(state.enable);
        assertTrue(pir.sbDetectionSwitch.isChecked());
        assertTrue(pir.tvDetectionMedium.isSelected());
    }

    // 08:00-18:00 Mon+Tue becomes the camera's motion plan; a schedule without a day is refused
    @Test
    public void motionScheduleReachesTheCamera() {
        signInWithCamera(cloud, "d3", true);
        DetectionSettingActivity menu = tap(openHub("d3"), R.id.containerMotionDetection, DetectionSettingActivity.class);
        DorbevoDetectionActivity motion = tap(menu, R.id.containerMotionDetection, DorbevoDetectionActivity.class);
        DorbevoDetectionScheduleActivity list = tap(motion, R.id.vDetectionScheduleContainer, DorbevoDetectionScheduleActivity.class);
        DorbevoCreateDetectionScheduleActivity create = tap(list, R.id.ivRight, DorbevoCreateDetectionScheduleActivity.class);
        // Hours are set but no day is chosen, so saving is refused with a toast and the screen
        // stays open.
        pick(create, 8, 18);
        click(create.ivRight);
        assertFalse(create.isFinishing());
        assertEquals(create.getString(R.string.schedule_no_day), ShadowToast.getTextOfLatestToast());

        // The same hours with days 0 and 1 are saved, then the result is handed back to the list.
        pick(create, 8, 18, 0, 1);
        click(create.ivRight);
        handBack(list, create);
        @SuppressWarnings("unchecked")
        List<AlertPlanItem> plan = (List<AlertPlanItem>) cam("d3").get("motionPlan");
        assertEquals(1, plan.size());
        // Times are minutes from midnight: 8*60 = 480 and 18*60 = 1080. The week field is a
        // bitmask with bit i for day i, so days 0 and 1 give 0b11 = 3.
        assertEquals(8 * 60, plan.get(0).start);
        assertEquals(18 * 60, plan.get(0).end);
        assertEquals(0b11, plan.get(0).week);
        assertEquals(1, list.rcvDetectionSchedule.getAdapter().getItemCount());
    }

    // PIR: a low-power camera's weekly plan gets 22:00-02:00 on Saturday; a plain camera refuses PIR plans
    @Test
    public void pirScheduleFillsTheWeekPlan() {
        signInWithCamera(cloud, "d4", true).uid.length();
        // d4 becomes a W1 before its hub opens; the plain d5 below gets no such change.
        cloud.server.devices.get("d4").type = "W1";
        DevicePIRActivity pir = tap(openHub("d4"), R.id.livPIRDetection, DevicePIRActivity.class);
        DeviceCreateDetectionScheduleActivity create = tap(pir, R.id.vDetectionScheduleContainer, DeviceCreateDetectionScheduleActivity.class);
        // 22:00 to 02:00 starting on day 5. The end comes before the start, so the span runs past
        // midnight into day 6.
        pick(create, 22, 2, 5);
        click(create.ivRight);
        await(() -> cam("d4").get("pirPlan") != null && create.isFinishing());
        // The plan holds one flag per hour, indexed day*24 + hour: 5*24+22 = 142 and 143 on
        // Saturday, then 6*24 = 144 and 145 on the next day, four hours on in all.
        boolean[] plan = ((PirPlan) cam("d4").get("pirPlan")).list;
        int on = 0;
        for (boolean hour : plan) if (hour) on++;
        assertEquals(4, on);
        assertTrue(plan[5 * 24 + 22] && plan[5 * 24 + 23] && plan[6 * 24] && plan[6 * 24 + 1]);

        addCamera(cloud, cloud.server.accounts.get("a@x.example"), "d5", true);
        home(2);
        // Built straight from an intent carrying the device id, rather than opened through the
        // hub.
        DeviceCreateDetectionScheduleActivity plain = Robolectric.buildActivity(DeviceCreateDetectionScheduleActivity.class,
                new Intent().putExtra(DorbevoDeviceSettingActivity.EXTRA_DEVICE_ID, "d5")).setup().get();
        pick(plain, 22, 2, 5);
        click(plain.ivRight);
        // Refused with the hub_failed toast formatted with -1, and no plan is stored.
        await(() -> plain.getString(R.string.hub_failed, -1).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(cam("d5").get("pirPlan"));
    }

    // Presets over the live view: arrows, save and turn reach the camera; the player's calls play, snap and talk
    @Test
    public void presetsOverTheLiveView() throws Exception {
        signInWithCamera(cloud, "d6", true);
        PresetPointActivity preset = tap(openHub("d6"), R.id.livOpenPresetPoint, PresetPointActivity.class);
        // Each control's effect is read back from the values the camera stored.
        click(preset.ivGestureLeftArrow);
        assertEquals(PTZControlType.LEFT, cam("d6").get("ptzMove"));
        click(preset.ivPresetPointAdd);
        assertEquals(true, cam("d6").get("ptzSaved1"));
        RecyclerView list = preset.rvPresetPointList;
        // measure(0, 0) passes UNSPECIFIED specs. With the layout that follows, the saved preset's
        // row exists as child 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        assertEquals(1, list.getAdapter().getItemCount());
        // Clicking the first preset turns the camera to position 1.
        click(list.getChildAt(0));
        assertEquals(1, cam("d6").get("ptzPos"));

        DorbevoMediaPlayerControl player = new DorbevoMediaPlayerControl(preset);
        player.start(0, 0, 1280, 720, null, "d6", null, null, null, 0, 0, 0L, 0, 0, 0, null, null, null, null, 0, 0);
        assertTrue(player.isPlayingng());
        File shot = new File(preset.getCacheDir(), "shot.png");
        player.snapShot(shot.getPath());
        // A non-empty file shows that the snapshot was written.
        assertTrue(shot.length() > 0);
        player.startTalk(null, true);
        assertTrue(player.isTalking());
        player.stopTalk(true);
        assertFalse(player.isTalking());
        player.destroy();
    }

    // The live view plays with its sound on the speaker, a plugged headset takes it off; talk captures the microphone (muted: silence)
    @Test
    public void liveViewTalkAndAudioRoute() {
        signInWithCamera(cloud, "d8", true);
        PresetPointActivity preset = tap(openHub("d8"), R.id.livOpenPresetPoint, PresetPointActivity.class);
        AudioManager audio = (AudioManager) preset.getSystemService(Context.AUDIO_SERVICE);
        // The speaker is on while the live view plays. A HEADSET_PLUG broadcast with state 1 turns
        // it off once the main looper has delivered it.
        assertTrue(audio.isSpeakerphoneOn());
        preset.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(audio.isSpeakerphoneOn());

        // Every microphone read returns bytes of 7, so delivered buffers can be told apart from
        // silence.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 7);
                return size;
            }
        });
        List<byte[]> heard = new CopyOnWriteArrayList<>();
        DorbevoMediaPlayerControl player = new DorbevoMediaPlayerControl(preset);
        // Each buffer is cloned, so every entry keeps its bytes as they were when delivered.
        player.startTalk(data -> heard.add(data.clone()), false);
        await(() -> !heard.isEmpty() && heard.get(heard.size() - 1)[0] == 7);
        // Muted capture must deliver zeros while the source still gives 7. Clearing first drops
        // the buffers from before the mute, and then at least two new ones are awaited.
        AudioCaptureService.getInstance().mute(true);
        heard.clear();
        await(() -> heard.size() > 1 && heard.get(heard.size() - 1)[0] == 0);
        player.stopTalk(false);
    }

    // The hub opens the connection-mode page
    @Test
    public void switchConnectionModePage() {
        signInWithCamera(cloud, "d7", true);
        SwitchConnectionModeActivity page = tap(openHub("d7"), R.id.livSwitchConnectionMode, SwitchConnectionModeActivity.class);
        assertEquals(page.getString(R.string.scm_title), page.tvTitle.getText().toString());
        // Next opens the connection modes, passing the hub's device id under the deviceId extra.
        click(page.findViewById(R.id.btnSwitchConnectionNext));
        assertEquals("d7", next(page, ConnectionModeActivity.class).getIntent().getStringExtra("deviceId"));
    }

    // A router schedule 22:00-07:00 Saturday is listed; the switch off disables its row
    @Test
    public void routerSchedulesListAndSwitchOff() {
        // Built without a device-id extra.
        RouterDetectionScheduleActivity list = Robolectric.buildActivity(RouterDetectionScheduleActivity.class).setup().get();
        RouterDeviceCreateDetectionScheduleActivity create = tap(list, R.id.ivRight, RouterDeviceCreateDetectionScheduleActivity.class);
        // The end hour is set before the start hour: 22:00 to 07:00 on day 5, which is shown as
        // Sat.
        create.wheelCsToStartHour.setCurrentItem(7);
        create.wheelCsFromStartHour.setCurrentItem(22);
        click(create.swvCreateSchedule.getChildAt(5));
        click(create.findViewById(R.id.btnComplete));
        handBack(list, create);
        RecyclerView rows = list.rcvDetectionSchedule;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 500);
        TextView row = rows.getChildAt(0).findViewById(R.id.tvDeviceName);
        // The row text joins start, end and days, with two spaces before the day names.
        assertEquals("22:00 - 07:00  Sat", row.getText().toString());
        flip(list.btnRouterScheduleSwitch);
        // After the switch is flipped, the list is laid out again so that the rebound row is the
        // one read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 500);
        assertFalse(rows.getChildAt(0).findViewById(R.id.tvDeviceName).isEnabled());
    }
}
