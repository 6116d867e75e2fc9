/*
 * Singleton that records voice to an AAC file and plays it back, one at a time: startAudRecord and
 * startAudioPlay each refuse while the other's MediaRecorder or MediaPlayer exists. Both modes
 * share one Handler-driven worker that reports the remaining record time or the current play
 * position to the listener about once a second. Stops come from callers, from recorder info
 * events, or from player completion and error callbacks. Each route goes through stopAudRecord or
 * stopAudPlay, which release the object, null it, and report success through the two stop flags.
 */
package com.dorbevo.sdk.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorbevo.sdk.log.NLog;

import java.io.File;
import java.io.IOException;

public class DorbevoSmartAudService implements MediaRecorder.OnInfoListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static String TAG = DorbevoSmartAudService.class.getName();
    private static final int AUDIO_SAMPLE_RATE = 16000;
    private static final int AUDIO_CHANNELS = 1;
    private static final String DEFAULT_AUD_FILE_NAME = "dorbevo.aac";
    /**
     * Suggested record length in milliseconds (30 s), the unit that setMaxDuration and the
     * worker's countdown expect.
     */
    public static final int REC_DUARTION = 30 * 1000;
    private static DorbevoSmartAudService manage = new DorbevoSmartAudService();
    private MediaPlayer audPlay;
    private MediaRecorder audRecord;
    private DorbevoSmartAudServiceListener listener;
    /**
     * The singleton is built during class loading, so this Handler binds to the looper of the
     * thread that first touches the class, and timer ticks run there.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Wall-clock start of the current timer run; the record countdown subtracts the elapsed time
     * from recDuration.
     */
    private long startTime;
    private int recDuration;
    private String outputFile;
    private boolean timerRunning;
    /**
     * These flags are passed to onStopAudRec and onStopAudPlay as the success value. Each is reset
     * to true when a session starts and set false by error paths before the stop.
     */
    private boolean stopAudRecordFlag = true;
    private boolean stopAudPlayFlag = true;

    private Runnable worker = new Runnable() {
        public void run() {
            // stopTimer clears this flag as well as removing callbacks, so a run already
            // dispatched exits without reposting.
            if (!timerRunning) {
                return;
            }
            if (audRecord != null) {
                if (listener != null) {
                    // Remaining seconds: with recDuration 30000 and 12500 ms elapsed, (30000 -
                    // 12500) / 1000 gives 17.5; past the limit it clamps to 0.
                    float remain = Math.max(0, (float) (recDuration - (System.currentTimeMillis() - startTime)) / 1000);
                    remain = Math.min(recDuration, remain);
                    listener.onAudRecRemain(remain);
                }
                // Keeps ticking every 995 ms for as long as the recorder exists.
                mHandler.postDelayed(this, 995);
            } else {
                // While playback is paused isPlaying is false, so the loop ends here and
                // resumeAudPlay has to restart it.
                if (audPlay != null && audPlay.isPlaying()) {
                    if (audPlay.isPlaying()) {
                        int currentPos = audPlay.getCurrentPosition();
                        int totalDuration = audPlay.getDuration();
                        if (listener != null) {
                            // Position in seconds, e.g. 4200 ms becomes 4.2.
                            listener.onAudPlayTime((float) currentPos / 1000);
                        }
                    }

                    mHandler.postDelayed(this, 995);
                }
            }
        }
    };

    private DorbevoSmartAudService() { }

    private void startTimer() {
        timerRunning = true;
        // startTime only matters for recording; playback reads its position from the player.
        startTime = System.currentTimeMillis();
        mHandler.post(worker);
    }

    private void stopTimer() {
        timerRunning = false;
        mHandler.removeCallbacks(worker);
    }

    /**
     * Returns false when no player exists, so a stopped player does not count as paused.
     */
    public boolean isPausePlay() {
        if (audPlay != null) {
            return !audPlay.isPlaying();
        }
        return false;
    }

    /**
     * Only the max-duration and max-filesize cases end a recording as successful; the unknown case
     * stops it marked as failed, and the other cases only log.
     */
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN:
                NLog.i(TAG, "unknown info");
                stopAudRecordFlag = false;
                stopAudRecord();
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                NLog.i(TAG, "had reach the max duration");
                stopAudRecordFlag = true;
                stopAudRecord();
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING:
                NLog.i(TAG, "file size approaching the max size");
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                NLog.i(TAG, "had reach the max file size");
                stopAudRecordFlag = true;
                stopAudRecord();
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_NEXT_OUTPUT_FILE_STARTED:
                NLog.i(TAG, "next output file started");
                break;
            default:
                break;
        }
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        stopAudPlayFlag = true;
        stopAudPlay();
    }

    /**
     * Marks playback as failed before releasing the player, so onStopAudPlay receives false.
     */
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        stopAudPlayFlag = false;
        stopAudPlay();
        return false;
    }

    public boolean pauseAudPlay() {
        if (audPlay != null) {
            audPlay.pause();
            if (listener != null) {
                listener.onPauseAudPlay();
            }
            NLog.i(TAG, "pause audio play");
            return true;
        }
        NLog.i(TAG, "audio play had released");
        return false;
    }

    public boolean resumeAudPlay() {
        if (audPlay != null) {
            audPlay.start();
            // Removing the pending worker first keeps two timer loops from running at once.
            mHandler.removeCallbacks(worker);
            startTimer();
            if (listener != null) {
                listener.onResumeAudPlay();
            }
            NLog.i(TAG, "resume audio play");
            return true;
        }
        NLog.i(TAG, "audio play had released");
        return false;
    }

    /**
     * filePathCall is a directory, created if absent. recDuration is in milliseconds and caps the
     * recording through setMaxDuration. Returns false while playing or already recording.
     */
    public boolean startAudRecord(String filePathCall, int recDuration) {
        if (audRecord == null) {
            if (audPlay != null) {
                NLog.e(TAG, "Please stop audio play");
                return false;
            }
            stopAudRecordFlag = true;
            outputFile = null;

            File dir = new File(filePathCall);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    NLog.e(TAG, "mkdirs failed");
                    return false;
                }
            }
            File file = new File(dir, DEFAULT_AUD_FILE_NAME);
            // Each recording replaces the previous dorbevo.aac in the same directory.
            if (file.exists()) {
                file.delete();
            }
            try {
                if (!file.createNewFile()) {
                    NLog.e(TAG, "create new file failed");
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            outputFile = file.getAbsolutePath();
            this.recDuration = recDuration;
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then output file, then prepare and start.
            audRecord = new MediaRecorder();
            audRecord.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
            audRecord.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            audRecord.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            audRecord.setAudioChannels(AUDIO_CHANNELS);
            audRecord.setAudioSamplingRate(AUDIO_SAMPLE_RATE);
            audRecord.setMaxDuration(recDuration);
            audRecord.setOnInfoListener(this);
            audRecord.setOutputFile(file.getAbsolutePath());
            try {
                audRecord.prepare();
                audRecord.start();

                startTimer();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                audRecord.release();
                audRecord = null;
                outputFile = null;
                return false;
            }
            if (listener != null) {
                listener.onStartAudRec();
            }

            return true;
        }
        NLog.e(TAG, "aud record had started");
        return false;
    }

    /**
     * Only files whose path ends in dorbevo.aac are accepted, which is the name startAudRecord
     * writes. This returns false for an empty path, a missing file, or while recording.
     */
    public boolean startAudioPlay(Context context, String audFilePath) {
        if (!TextUtils.isEmpty(audFilePath)) {
            if (audRecord != null) {
                NLog.e(TAG, "Please stop audio record");
                return false;
            }

            File audFile = new File(audFilePath);
            if (!audFile.exists()) {
                NLog.e(TAG, "file not exists");
                return false;
            }

            if (!audFilePath.endsWith(DEFAULT_AUD_FILE_NAME)) {
                NLog.e(TAG, "file is invalid");
                return false;
            }
            stopAudPlayFlag = true;
            // create returns an already prepared player, so start is called without prepare.
            audPlay = MediaPlayer.create(context, Uri.parse(audFilePath));
            if (audPlay == null) {
                NLog.e(TAG, "create audio player failed");
                return false;
            }
            audPlay.setOnCompletionListener(this);
            audPlay.setOnErrorListener(this);
            try {
                audPlay.start();

                startTimer();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            if (listener != null) {
                listener.onStartAudPlay();
            }
            return true;
        }
        return false;
    }

    public boolean stopAudPlay() {
        if (audPlay != null) {
            // The timer stops first so the worker does not touch the player after release.
            stopTimer();
            try {
                // pause or stop can throw in some player states; reset and release still run
                // afterwards.
                audPlay.pause();
                audPlay.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            audPlay.reset();
            audPlay.release();
            audPlay = null;
            if (listener != null) {
                listener.onAudPlayTime(0);
                listener.onStopAudPlay(stopAudPlayFlag);
            }
            NLog.i(TAG, "stop audio play");
            return true;
        }
        NLog.i(TAG, "had stop audio play");
        return false;
    }

    public boolean stopAudRecord() {
        if (audRecord != null) {
            stopTimer();
            try {
                // stop throws when no valid audio was captured, for example right after start, and
                // the recording is then reported as failed.
                audRecord.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                stopAudRecordFlag = false;
            }
            audRecord.release();
            audRecord = null;
            if (listener != null) {
                listener.onAudRecRemain(0);
                // outputFile is reported before it is cleared, so the listener gets the path of
                // the finished file.
                listener.onStopAudRec(stopAudRecordFlag, outputFile);
            }
            outputFile = null;
            NLog.i(TAG, "stop audio record");
        } else {
            NLog.i(TAG, "had stop audio record");
        }
        // Returns true even when nothing was recording.
        return true;
    }

    public static DorbevoSmartAudService getInstance() {
        return manage;
    }

    public void setAudServiceListener(DorbevoSmartAudServiceListener listener) {
        this.listener = listener;
    }
}
