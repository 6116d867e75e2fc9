/*
 * Encoder thread that turns PCM byte chunks into AAC with an Android MediaCodec and hands the
 * encoded frames to an MP4Muxer. setTmpuMuxer must come before the thread starts, because
 * startCodec skips configuring when the parameter reference is missing. run waits 200 ms, then
 * configures and starts the codec and drains output until exit clears isRunning, end of stream
 * arrives or the codec throws. Other threads push input through encoderData, which shares the
 * worker's lock with stopCodec; a null or empty chunk queues end of stream.
 */
package com.dorbevo.sdk.mp4.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.dorbevo.sdk.log.NLog;
import com.dorbevo.sdk.mp4.bean.MP4Parameters;
import com.dorbevo.sdk.mp4.muxer.MP4Muxer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AACEncodeWorker extends Thread {
    public static final int DEFAULT_BIT_RATE = 16000;
    public static final int DEFAULT_SAMPLE_RATE = 8000;
    public static final int ENCODING_PCM_16BIT = 2;

    private static final String MIME_TYPE = "audio/mp4a-latm";
    private static final int ACC_PROFILE = 2;

    private static final int AUDIO_BUFFER_SIZE = 1024;
    /**
     * Sent to the codec as KEY_MAX_INPUT_SIZE, the largest input chunk it is asked to take.
     */
    private static final int BUFFER_SIZE = 1600;

    private static final String TAG = "AACEncodeWorker";
    /**
     * Set only once the codec has started, and cleared in stopCodec; both flags are volatile
     * because the feeding threads and the drain loop read them.
     */
    private volatile boolean isEncoderStart = false;
    private volatile boolean isRunning = false;
    /**
     * Base nanoTime for presentation timestamps, taken just before configure.
     */
    private long startTimes = 0L;

    private MediaCodec mAudioEncoder;
    /**
     * Weak references, so the worker never keeps the muxer or parameters alive; if either is
     * collected, frames are dropped or startCodec returns early.
     */
    private WeakReference<MP4Muxer> mMuxerRef;
    private WeakReference<MP4Parameters> mParamsRef;
    private MediaFormat newFormat;

    /**
     * Dequeue timeout in microseconds, so each wait lasts at most 10 ms.
     */
    private static final int TIMES_OUT = 10000;
    long millisPerframe = 1000 / 20; // 20 frames per second
    long lastPush = 0;

    /**
     * If no input buffer frees up within 10 ms the chunk is dropped without notice.
     */
    private void feedMediaCodecData(byte[] data) {
        ByteBuffer[] inputBuffers = mAudioEncoder.getInputBuffers();
        int inputBufferIndex = mAudioEncoder.dequeueInputBuffer(TIMES_OUT);
        if (inputBufferIndex >= 0) {
            ByteBuffer inputBuffer = isLollipop() ? mAudioEncoder.getInputBuffer(inputBufferIndex) : inputBuffers[inputBufferIndex];
            inputBuffer.clear();// 清空缓存
            inputBuffer.clear();
            if (data == null || data.length <= 0) {
                mAudioEncoder.queueInputBuffer(inputBufferIndex, 0, 0, getPTSUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                inputBuffer.clear();
                inputBuffer.put(data);
                mAudioEncoder.queueInputBuffer(inputBufferIndex, 0, data.length, getPTSUs(), 0);
            }
        }
    }

    /**
     * Example: start at 5,000,000,000 ns and now 5,020,000,000 ns gives 20,000,000 ns, divided by
     * 1000 is 20,000 µs.
     */
    private long getPTSUs() {
        long result = System.nanoTime() - startTimes;
        result /= 1000;
        return result;
    }

    /**
     * Picks the first encoder whose supported types match the MIME type ignoring case; null if
     * none does.
     */
    private MediaCodecInfo selectSupportCodec(String mime) {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mime)) {
                        return codecInfo;
                    }
                }
            }
        }
        return null;
    }

    private void startCodec() {
        // Set before any early return; run() enters its loop only once the encoder has started.
        isRunning = true;
        MediaCodecInfo codecInfo = selectSupportCodec(MIME_TYPE);
        if (codecInfo != null && mParamsRef != null) {
            try {
                // If creation throws, mAudioEncoder stays null, so configuration is skipped,
                // isEncoderStart stays false and run goes straight to stopCodec.
                mAudioEncoder = MediaCodec.createByCodecName(codecInfo.getName());
            } catch (IOException e) {
                NLog.e("AACEncodeWorker", "创建编码器失败" + e.getMessage());
                e.printStackTrace();
            }
            MP4Parameters paramsCfg = mParamsRef.get();
            if (paramsCfg == null) {
                return;
            }
            MediaFormat mediaFormat = new MediaFormat();
            mediaFormat.setString(MediaFormat.KEY_MIME, MIME_TYPE);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, paramsCfg.getAudioBitrate());
            mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, paramsCfg.getAudioSampleRate());
            mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, ACC_PROFILE);
            mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, paramsCfg.getAudioChannelCount());
            mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, BUFFER_SIZE);

            if (mAudioEncoder != null) {
                startTimes = System.nanoTime();
                mAudioEncoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                mAudioEncoder.start();
                isEncoderStart = true;
                NLog.d(TAG, "config audio codec");
            }
        }
    }

    /**
     * Synchronized with encoderData so no chunk is fed into a codec being released; once the lock
     * is free, waiting feeders see isEncoderStart false and return.
     */
    private synchronized void stopCodec() {
        try {
            if (mAudioEncoder != null) {
                isEncoderStart = false;
                mAudioEncoder.flush();
                mAudioEncoder.stop();
                mAudioEncoder.release();
                mAudioEncoder = null;
                isEncoderStart = false;
                NLog.d(TAG, "stop audio codec");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chunks sent before the codec starts or before setTmpuMuxer are discarded.
     */
    public void encoderData(byte[] data) {
        synchronized (this) {
            if (!isEncoderStart || mParamsRef == null) {
                return;
            }
            feedMediaCodecData(data);
        }
    }

    @Override
    public void run() {
        if (!isEncoderStart) {
            try {
                // An interrupt here is only printed; startCodec still runs.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            startCodec();
        }

        ByteBuffer[] encoderOutputBuffers;
        while (isRunning && isEncoderStart) {
            try {
                // Fetched on every pass; once the codec leaves the executing state this throws and
                // ends the loop.
                encoderOutputBuffers = mAudioEncoder.getOutputBuffers();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                break;
            }
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int outIndex = mAudioEncoder.dequeueOutputBuffer(bufferInfo, TIMES_OUT);
            if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output yet, poll again
            } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // isLollipop always returns true, so this branch does nothing.
                if (!isLollipop()) {
                    mAudioEncoder.getOutputBuffers();
                }
            } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                NLog.e(TAG, "encoder output buffer format changed, add audio tack to muxer");
                // Holds the worker's lock so the track is added while setTmpuMuxer cannot swap the
                // muxer reference.
                synchronized (this) {
                    newFormat = mAudioEncoder.getOutputFormat();
                    if (mMuxerRef != null) {
                        MP4Muxer muxer = mMuxerRef.get();
                        if (muxer != null) {
                            muxer.addTrack(newFormat, false);
                        }
                    }
                }
            } else {
                // Codec-specific data is already carried in the output format given to addTrack,
                // so its size is zeroed to keep it from being written as a sample; the buffer is
                // still released below.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    NLog.d(TAG, "codec frame be consume");
                    bufferInfo.size = 0;
                }
                // Leaves without releasing this buffer; stopCodec after the loop releases the
                // whole codec.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    NLog.d(TAG, "end of audio stream exit");
                    break;
                }
                ByteBuffer outputBuf = isLollipop() ? mAudioEncoder.getOutputBuffer(outIndex) : encoderOutputBuffers[outIndex];
                if (bufferInfo.size != 0) {
                    if (outputBuf == null) {
                        throw new RuntimeException("encodecOutputBuffer" + outIndex + "was null");
                    } else {
                        // isKITKAT always returns false; the buffer from getOutputBuffer already
                        // has position and limit set to the valid data.
                        if (isKITKAT()) {
                            outputBuf.position(bufferInfo.offset);
                            outputBuf.limit(bufferInfo.offset + bufferInfo.size);
                        }
                        if (mMuxerRef != null) {
                            MP4Muxer muxer = mMuxerRef.get();
                            if (muxer != null) {
                                NLog.d(TAG, "------AAC normal frame: " + bufferInfo.size);
                                muxer.pumpStream(outputBuf, bufferInfo, false);
                            }
                        }
                    }
                }
                // Returns the buffer to the codec so it can be reused for later output.
                mAudioEncoder.releaseOutputBuffer(outIndex, false);
            }
        }
        stopCodec();
    }

    public synchronized void setTmpuMuxer(MP4Muxer muxer, MP4Parameters paramsConfig) {
        mMuxerRef = new WeakReference<MP4Muxer>(muxer);
        mParamsRef = new WeakReference<MP4Parameters>(paramsConfig);
    }

    private boolean isKITKAT() {
        return false;
    }

    private boolean isLollipop() {
        return true;
    }

    /**
     * The loop notices on its next pass, within about one 10 ms dequeue wait, and then stops the
     * codec.
     */
    public void exit() {
        isRunning = false;
    }
}
