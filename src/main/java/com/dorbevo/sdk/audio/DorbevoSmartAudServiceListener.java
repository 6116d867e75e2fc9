/*
 * Callbacks for audio recording (start, remaining ticks, stop with result and file) and playback
 * (start, time ticks, pause, resume, stop).
 */
package com.dorbevo.sdk.audio;

public interface DorbevoSmartAudServiceListener {
    void onStartAudRec();
    void onAudRecRemain(float remain);
    void onStopAudRec(boolean ok, String file);
    void onStartAudPlay();
    void onAudPlayTime(float sec);
    void onPauseAudPlay();
    void onResumeAudPlay();
    void onStopAudPlay(boolean ok);
}
