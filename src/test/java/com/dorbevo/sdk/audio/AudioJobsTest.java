/*
 * Exercises DorbevoSmartAudService's record-then-play cycle and AudioWaveOut's PCM output under
 * Robolectric. The recording test drives the service by hand: it delivers the recorder's
 * max-duration info itself and registers media info so the shadow player accepts the clip. It logs
 * each listener callback as a string in `events` and compares the whole sequence at the end. The
 * PCM test taps ShadowAudioTrack's written data to see exactly which bytes reached the track.
 */
package com.dorbevo.sdk.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;

import com.dorbevo.sdk.audio.play.AudioWaveOut;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Robolectric's recorder and player make no sound: the tests check the calls and callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AudioJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Callback order as strings. The remaining-time and play-time callbacks are left out, so the
     * sequence does not depend on timing.
     */
    private final List<String> events = new ArrayList<>();

    private final DorbevoSmartAudServiceListener listener = new DorbevoSmartAudServiceListener() {
        @Override public void onStartAudRec() { events.add("startRec"); }
        @Override public void onAudRecRemain(float remain) { }
        @Override public void onStopAudRec(boolean ok, String file) { events.add("stopRec " + ok + " " + file); }
        @Override public void onStartAudPlay() { events.add("startPlay"); }
        @Override public void onAudPlayTime(float sec) { }
        @Override public void onPauseAudPlay() { events.add("pause"); }
        @Override public void onResumeAudPlay() { events.add("resume"); }
        @Override public void onStopAudPlay(boolean ok) { events.add("stopPlay " + ok); }
    };

    @Test
    public void recordsAVoiceClipThenPlaysItBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DorbevoSmartAudService service = DorbevoSmartAudService.getInstance();
        service.setAudServiceListener(listener);
        File dir = new File(tmp.getRoot(), "voice");
        // The path the service is expected to write inside `dir`; the stop-record event must name
        // it.
        String clip = new File(dir, "dorbevo.aac").getAbsolutePath();

        assertTrue(service.startAudRecord(dir.getPath(), DorbevoSmartAudService.REC_DUARTION));
        // A second start while recording is refused and adds no event.
        assertFalse(service.startAudRecord(dir.getPath(), DorbevoSmartAudService.REC_DUARTION));
        assertFalse(service.startAudioPlay(context, clip)); // not while recording
        // Delivers the max-duration info as the recorder would at the 30 s limit. Idling the main
        // looper then lets any callback posted there run.
        service.onInfo(null, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0); // the 30 s limit
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow player only accepts sources it has media info for. Registering 30000 ms for
        // the clip lets playback start, while `other.aac`, never registered, is refused.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(clip)), new ShadowMediaPlayer.MediaInfo(30000, 0));
        assertFalse(service.startAudioPlay(context, tmp.newFile("other.aac").getPath()));
        assertTrue(service.startAudioPlay(context, clip));
        assertTrue(service.pauseAudPlay());
        assertTrue(service.resumeAudPlay());
        assertTrue(service.stopAudPlay());
        // Nothing is playing any more, so the second stop returns false and adds no event.
        assertFalse(service.stopAudPlay());
        assertEquals(List.of("startRec", "stopRec true " + clip, "startPlay", "pause", "resume", "stopPlay true"), events);
    }

    @Test
    public void playsRawPcmOnAnAudioTrack() {
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // Copies every byte written to any AudioTrack, in write order.
        ShadowAudioTrack.OnAudioDataWrittenListener tap = (track, data, format) -> played.write(data, 0, data.length);
        ShadowAudioTrack.addAudioDataListener(tap);
        try {
            AudioWaveOut out = AudioWaveOut.getInstance();
            out.init(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            byte[] pcm = {1, 2, 3, 4, 5, 6, 7, 8};
            // Offset 2, length 4 of {1..8} writes bytes 3, 4, 5, 6.
            out.playPcm(pcm, 2, 4);
            // A zero-length write must add nothing to the output.
            out.playPcm(pcm, 0, 0);
            out.release();
            assertArrayEquals(new byte[]{3, 4, 5, 6}, played.toByteArray());
        } finally {
            // The listener is static on ShadowAudioTrack, so it is removed in finally even if an
            // assertion fails.
            ShadowAudioTrack.removeAudioDataListener(tap);
        }
    }
}
