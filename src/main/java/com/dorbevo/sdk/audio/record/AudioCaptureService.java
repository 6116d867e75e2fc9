/*
 * Captures mono 16-bit PCM from the microphone. start opens an AudioRecord and hands it to an
 * AudioProcessor thread, which delivers each filled buffer to the listener. pause, resume and mute
 * act on the shared recorder and processor only after start has created them. stop signals the
 * thread to end and then stops and releases the recorder.
 */
package com.dorbevo.sdk.audio.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dorbevo.sdk.log.NLog;
import com.dorbevo.sdk.util.PhoneUtil;

public class AudioCaptureService {
    private static final String TAG = "AudioCaptureService";
    private static AudioCaptureService service = new AudioCaptureService();

    private AudioRecord mAudioRecord;
    private AudioProcessor mAudioProcessor;

    private AudioCaptureService() { }

    public static AudioCaptureService getInstance() {
        return service;
    }

    private boolean isValidSampleRate(int sampleRate) {
        // getMinBufferSize returns a negative error code for unsupported parameters, so a positive
        // size means the rate is usable.
        if (AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT) > 0)
            return true;
        return false;
    }

    private int getValidSampleRates() {
        // Returns the first supported rate in ascending order, falling back to 8000.
        for (int rate : new int[]{8000, 11025, 16000, 22050, 44100}) {
            int bufferSize = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (bufferSize > 0) {
                return rate;
            }
        }
        return 8000;
    }

    public void mute(boolean isMute) {
        if (mAudioProcessor != null) {
            mAudioProcessor.setMute(isMute);
        }
    }

    public void pause() {
        // Stopping the recorder alone would leave the thread reading, so the processor is also
        // told to sleep instead of reading.
        if (mAudioRecord != null)
            mAudioRecord.stop();
        if (mAudioProcessor != null)
            mAudioProcessor.pauseProcess(true);
    }

    public void resume() {
        if (mAudioRecord != null)
            mAudioRecord.startRecording();

        if (mAudioProcessor != null)
            mAudioProcessor.pauseProcess(false);
    }

    /**
     * start to read data from microphone.
     */
    public void start(int sampleRate, OnAudioRecordDataListener listener) {
        // A second start while the thread runs is ignored, keeping the first listener.
        if (mAudioProcessor != null && mAudioProcessor.isRunning()) {
            return;
        }

        if (!isValidSampleRate(sampleRate)) {
            NLog.e(TAG, "invalid simple rate " + sampleRate);
            return;
        }
        int source = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        // These devices record from the default source instead of voice communication.
        if (PhoneUtil.isOnePlus7Android10() || PhoneUtil.isPixel3XL()) {
            NLog.e(TAG, "current device is one plus android 10");
            source = MediaRecorder.AudioSource.DEFAULT;
        }
        final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        final int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        // The buffer is at least 2048 bytes, e.g. a minimum of 1280 becomes 2048, which is 1024
        // samples or 64 ms at 16 kHz.
        int bufferSize = Math.max(2048, AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat));
        mAudioRecord = new AudioRecord(source, sampleRate, channelConfig, audioFormat, bufferSize);
        try {
            // A failure here is only printed; the processor thread still starts.
            mAudioRecord.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAudioProcessor = new AudioProcessor(mAudioRecord, listener, bufferSize);
        mAudioProcessor.start();
        mAudioProcessor.setMute(false);
    }

    public void stop() {
        if (mAudioProcessor != null)
            mAudioProcessor.stopProcess();

        if (mAudioRecord != null) {
            try {
                mAudioRecord.stop();
                mAudioRecord.release();
                mAudioRecord = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isRecord() {
        return mAudioProcessor != null && mAudioProcessor.isRunning();
    }
}
