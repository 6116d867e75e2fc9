/*
 * Runs a background loop that reads the AudioRecord into one reused buffer and passes it to the
 * listener until stopped. The flags are volatile so that writes from the controlling thread reach
 * the loop.
 */
package com.dorbevo.sdk.audio.record;

import android.media.AudioRecord;

import java.util.Arrays;

class AudioProcessor extends Thread {

    private AudioRecord mAudioRecord;
    private OnAudioRecordDataListener mDataListener;
    private byte[] mRecordBuffer;
    private int mRecordBufferSize;
    private volatile boolean mStopFlag;
    private volatile boolean mPauseFlag;
    private volatile boolean mMute;


    public AudioProcessor(AudioRecord audioRecord, OnAudioRecordDataListener audioDataListener, int recordBufferSize) {
        mRecordBufferSize = recordBufferSize;
        mDataListener = audioDataListener;
        mRecordBuffer = new byte[recordBufferSize];
        mAudioRecord = audioRecord;
    }

    @Override
    public void run() {
        while (!mStopFlag) {
            // Pause is polled once a second, so resuming can take up to about a second to resume
            // reads.
            while (mPauseFlag && !mStopFlag) {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The listener gets the whole array, not only the readSize bytes just read.
            int readSize = mAudioRecord.read(mRecordBuffer, 0, mRecordBufferSize);
            if (readSize > 0) {
                if (mMute) {
                    // Zero bytes are silence in 16-bit PCM, so muting keeps the data flowing.
                    Arrays.fill(mRecordBuffer, (byte) 0);
                }
                if (mDataListener != null) {
                    // The same array is refilled on the next pass, so a listener that keeps data
                    // must copy it.
                    mDataListener.onAudioData(mRecordBuffer);
                }
            }
        }
    }

    public boolean isRunning() {
        // True from construction until stopProcess, even before the thread starts.
        return !mStopFlag;
    }

    public void pauseProcess(boolean pause) {
        mPauseFlag = pause;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void stopProcess() {
        mStopFlag = true;
    }
}
