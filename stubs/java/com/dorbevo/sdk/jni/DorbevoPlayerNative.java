/*
 * Stand-in for the SDK's native video player (JNI, not shipped; a decoder and renderer are not
 * rebuilt). It keeps the player's state as the native layer reports it: the source it plays,
 * playing/recording/waveout/talk state, speed, scale and sharpness; a snapshot writes a small
 * image file; a recording writes an empty file that stop closes; events are kept in order.
 */
package com.dorbevo.sdk.jni;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import com.dorbevo.sdk.device.bean.RecordFragment;
import com.dorbevo.sdk.listener.OnPlayerListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the flags and paths that the calls set: setSource keeps just the surface and device
 * id, start succeeds only once a device id is set, and the stored listener is never called, so no
 * frame or event ever reaches it.
 */
public class DorbevoPlayerNative {
    private static final int TALK_SAMPLE_RATE = 8000;

    private String source;
    private Surface surface;
    private boolean playing;
    private String recordPath;
    private int waveout = 5;
    private String talkDevice;
    private float speed = 1f;
    private OnPlayerListener playerListener;
    private final List<int[]> events = new ArrayList<>();

    public DorbevoPlayerNative(Context context) {
    }

    public void setSource(Surface surface, int port, int channel, int width, int height, RecordFragment[] fragments, String devid, String host,
                          String userName, String password, int hostPort, int transType, long connectId, int stampID, int recSub, int libPosition,
                          String jsonRequest, String libRequest, String libRecordTypeRequest, String libFileRequest, int syncVideoFrameType, int decodeType) {
        this.surface = surface;
        this.source = devid;
    }

    public int start() {
        playing = source != null;
        return playing ? 0 : -1;
    }

    public void stop() {
        playing = false;
        stopRecord();
    }

    public void destroy() {
        stop();
        stopTalk();
        source = null;
        surface = null;
    }

    public int isPlaying() {
        return playing ? 1 : 0;
    }

    public int isRecording() {
        return recordPath != null ? 1 : 0;
    }

    public int isWaveout() {
        return waveout;
    }

    public int setWaveoutState(int state) {
        waveout = state;
        return 0;
    }

    public int putOutsideAudio(byte[] data, int len, int type, long pts, int codec) {
        return playing ? 0 : -1;
    }

    public int putOutsideVideo(byte[] data, int len, int type, long pts, int codec) {
        return playing ? 0 : -1;
    }

    public void seek(int index) {
    }

    public void setPlayerListener(OnPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setScale(float scale, int centerX, int centerY) {
    }

    public int setSpeed(float speed) {
        if (speed <= 0) return -1;
        this.speed = speed;
        return 0;
    }

    public void setSharpness(float sharpness) {
    }

    public void updateSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSurfaceScaleType(int type) {
    }

    public void setTransform(int direction, int index) {
    }

    /** Writes the current frame: a 16x9 placeholder image, only while playing. */
    public int snapShot(String saveFile) {
        if (!playing) return -1;
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(saveFile)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public int startRecord(String saveTo) {
        if (!playing) return -1;
        // Try-with-resources closes the stream as soon as it opens, so the file stays empty and
        // stopRecord only clears the path.
        try (FileOutputStream out = new FileOutputStream(saveTo)) {
            recordPath = saveTo;
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public void stopRecord() {
        recordPath = null;
    }

    public void startTalk(String deviceId) {
        talkDevice = deviceId;
    }

    public int talkSimpleRate() {
        return TALK_SAMPLE_RATE;
    }

    public void sendTalkData(byte[] data) {
    }

    public void stopTalk() {
        talkDevice = null;
    }

    public void postEventFromJave(int what, int arg1, int arg2, Object obj) {
        events.add(new int[]{what, arg1, arg2});
    }
}
