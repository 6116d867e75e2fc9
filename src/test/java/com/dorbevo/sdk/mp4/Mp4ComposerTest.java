/*
 * Drives the Mp4Composer singleton through one recording. While idle it reports state 2 and
 * rejects video. After start it reports state 0 and drops frames until a key frame arrives. State
 * 1 follows once the AAC encoder thread has added the audio track. A null audio chunk ends the
 * encoder thread, and stop returns the composer to state 2. The test registers a copying AAC
 * encoder, so the written file must contain the video and PCM bytes unchanged.
 */
package com.dorbevo.sdk.mp4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static util.Await.await;

import android.media.MediaFormat;

import com.dorbevo.sdk.mp4.bean.MP4Parameters;
import com.dorbevo.sdk.mp4.encode.AACEncodeWorker;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.File;
import java.nio.file.Files;

/**
 * Robolectric's MediaMuxer writes the samples it is given into the file as they are (no MP4 boxes),
 * and its default codec copies input to output: the tests check the track sequence and the bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class Mp4ComposerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // SPS, PPS and an IDR slice; then a P slice
    private static final byte[] KEY = {0, 0, 0, 1, 0x67, 0x42, 0x00, 0x1E, 0, 0, 0, 1, 0x68, (byte) 0xCE, 0x3C, 0, 0, 1, 0x65, 0x11, 0x22};
    private static final byte[] P = {0, 0, 0, 1, 0x41, 0x33, 0x44};

    /**
     * The composer is a shared singleton; tearDown stops it so a failed test doesn't leave it
     * recording into the next one.
     */
    private final Mp4Composer composer = Mp4Composer.getInstance();

    @After
    public void tearDown() {
        composer.stop();
    }

    /**
     * Plain substring search: at each start i, j counts matching bytes until a mismatch. With a
     * 3-byte part in a 5-byte array, starts 0 to 2 are tried.
     */
    private static boolean contains(byte[] all, byte[] part) {
        for (int i = 0; i + part.length <= all.length; i++) {
            int j = 0;
            while (j < part.length && all[i + j] == part[j]) j++;
            if (j == part.length) return true;
        }
        return false;
    }

    /**
     * Scans every thread in the JVM for a live AACEncodeWorker, so the test can wait for the
     * encoder to end on its own.
     */
    private static boolean workerAlive() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof AACEncodeWorker && t.isAlive()) return true;
        }
        return false;
    }

    @Test
    public void recordsH264FramesAndAacAudioIntoTheFile() throws Exception {
        // Registers an encoder for 8000 Hz mono AAC, the rate and channel count passed to start
        // below, so the composer finds a codec for its audio format.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 8000, 1)).build()).build());
        // Input and output buffers are 1600 bytes and the codec copies input to output, so PCM
        // reaches the muxer unchanged.
        ShadowMediaCodec.addEncoder("test.aac.encoder", new ShadowMediaCodec.CodecConfig(1600, 1600, (in, out) -> out.put(in)));
        File out = new File(tmp.getRoot(), "clip.mp4");
        assertEquals(2, composer.getRecState());
        assertEquals(-1, composer.writeVideo(KEY));

        // The 8000 and 1 here match the registered encoder format; start returns 0 on success and
        // creates the file at once.
        assertEquals(0, composer.start(new MP4Parameters(out.getPath(), 1280, 720, 8000, 1, 16000)));
        assertTrue(out.exists());
        assertTrue(composer.isRunning());
        assertEquals(0, composer.getRecState()); // waits for the video track
        assertEquals(-1, composer.writeVideo(P)); // no key frame yet
        // This first key frame opens the video track, and its return value is not checked.
        composer.writeVideo(KEY);
        await(() -> composer.getRecState() == 1); // the encoder has added the audio track
        // The thumbnail is the bytes of the first key frame written.
        assertArrayEquals(KEY, composer.getThumbnail());
        assertEquals(0, composer.writeVideo(KEY));
        assertEquals(0, composer.writeVideo(P));
        // One chunk fills exactly one 1600-byte encoder buffer.
        byte[] pcm = new byte[1600];
        // The i*7 pattern makes the chunk distinctive enough for contains() to find in the file.
        for (int i = 0; i < pcm.length; i++) pcm[i] = (byte) (i * 7);
        assertEquals(0, composer.writeAudio(pcm));
        // Waits for 21 + 7 + 1600 = 1628 bytes, the smallest size that holds KEY, P and the PCM
        // chunk.
        await(() -> out.length() >= KEY.length + P.length + pcm.length);

        assertEquals(0, composer.writeAudio(null)); // a null chunk ends the audio stream
        // stop is called only after the encoder thread has exited, so all encoded audio is already
        // written.
        await(() -> !workerAlive());
        assertEquals(0, composer.stop());
        assertEquals(2, composer.getRecState());
        assertEquals(-1, composer.writeVideo(P));
        byte[] written = Files.readAllBytes(out.toPath());
        assertTrue(contains(written, KEY) && contains(written, P) && contains(written, pcm));
    }
}
