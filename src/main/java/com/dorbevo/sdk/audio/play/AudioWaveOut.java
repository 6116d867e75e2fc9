/*
 * Plays raw PCM through one shared streaming AudioTrack. init builds and starts the track from the
 * given rate, channel mask and sample encoding, playPcm writes buffers into it, and release stops
 * and frees it.
 */
package com.dorbevo.sdk.audio.play;

import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioWaveOut {
    private int frequency;
    private int channel;
    private int sampleBit;
    private AudioTrack audioTrack;
    private static AudioWaveOut waveOut = new AudioWaveOut();

    private AudioWaveOut() {}

    public static AudioWaveOut getInstance()
    {
        return waveOut;
    }

    /**
     * Any earlier track is released before a new one is built, so repeated init calls replace the
     * track. The buffer is the platform minimum for these settings.
     */
    public void init(int frequency, int channel, int sampleBit)
    {
        this.frequency = frequency;
        this.channel = channel;
        this.sampleBit = sampleBit;
        release();
        int bufferSize = AudioTrack.getMinBufferSize(frequency, channel, sampleBit);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency, channel, sampleBit, bufferSize, AudioTrack.MODE_STREAM );
        audioTrack.play();
    }

    public void playPcm(byte[] pcm, int offset, int len)
    {
        // Null or zero-length input is skipped. Before init, audioTrack is null and the write's
        // NullPointerException is caught and printed.
        if(pcm == null || len == 0)
        {
            return;
        }

        try {
            audioTrack.write(pcm, offset, len);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * audioTrack is cleared here, so init must run again before playing more.
     */
    public void release()
    {
        if(audioTrack != null){
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }
}
