package com.dorbevo.sdk.mp4.bean;

/**
 * What Mp4Composer records: the output file, the size of the H.264 frames, and how the PCM audio
 * is encoded to AAC. An audio sample rate of 0 records video only.
 */
public class MP4Parameters {
    private final String videoPath;
    private final int videoWidth;
    private final int videoHeight;
    private final int audioSampleRate;
    private final int audioChannelCount;
    private final int audioBitrate;

    public MP4Parameters(String videoPath, int videoWidth, int videoHeight, int audioSampleRate, int audioChannelCount, int audioBitrate) {
        this.videoPath = videoPath;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.audioSampleRate = audioSampleRate;
        this.audioChannelCount = audioChannelCount;
        this.audioBitrate = audioBitrate;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getAudioChannelCount() {
        return audioChannelCount;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }
}
