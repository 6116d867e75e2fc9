/*
 * Singleton front end that owns at most one MP4Muxer at a time. start builds a fresh muxer from
 * the parameters' video path and starts it, the write and query methods forward to it, and stop
 * stops, releases and clears it. Readers copy the field into a local before the null check, so a
 * stop that nulls the field between check and call cannot cause a NullPointerException.
 */
package com.dorbevo.sdk.mp4;

import android.os.Build;

import com.dorbevo.sdk.log.NLog;
import com.dorbevo.sdk.mp4.bean.MP4Parameters;
import com.dorbevo.sdk.mp4.muxer.MP4Muxer;

public class Mp4Composer {
    private static String TAG = "com.dorbevo.sdk.mp4.Mp4Composer";

    private MP4Muxer mp4Muxer;
    private static Mp4Composer recorder = new Mp4Composer();

    public static Mp4Composer getInstance() {
        return recorder;
    }

    private Mp4Composer() {
    }

    public int getRecState() {
        MP4Muxer muxer = mp4Muxer;
        if (muxer != null) {
            return muxer.getRecState();
        }
        return 2;
    }

    public boolean isRunning() {
        MP4Muxer muxer = mp4Muxer;
        return muxer != null && muxer.isRunning();
    }

    /**
     * Returns true unconditionally, so the codec-support check in start never rejects.
     */
    public boolean supportMediaCodec() {
        return true;
    }

    public byte[] getThumbnail() {
        MP4Muxer muxer = mp4Muxer;
        if (muxer != null) {
            return muxer.getThumbnail();
        }
        return null;
    }

    /**
     * Returns -1 only for null parameters; otherwise the field is replaced by a new muxer and 0 is
     * returned.
     */
    public int start(MP4Parameters parameters) {
        if (parameters == null) {
            NLog.e(TAG, "EncoderParams can not be null,need call setEncodeParams method!");
            return -1;
        }
        if (!supportMediaCodec()) {
            NLog.e(TAG, "API " + Build.VERSION.SDK_INT + " not support media codec");
            return -1;
        }
        mp4Muxer = new MP4Muxer(parameters.getVideoPath());
        mp4Muxer.start(parameters);
        return 0;
    }

    public int stop() {
        if (mp4Muxer != null) {
            mp4Muxer.stop();
            mp4Muxer.release();
            mp4Muxer = null;
        }
        return 0;
    }

    /**
     * -1 means no muxer is active; otherwise the muxer's own result is passed back.
     */
    public int writeAudio(byte[] data) {
        MP4Muxer muxer = mp4Muxer;
        if (muxer != null) {
            return muxer.writeAudio(data);
        }
        return -1;
    }

    public int writeVideo(byte[] data) {
        MP4Muxer muxer = mp4Muxer;
        if (muxer != null) {
            return muxer.writeVideo(data);
        }
        return -1;
    }
}
