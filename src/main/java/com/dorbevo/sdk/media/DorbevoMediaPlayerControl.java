/*
 * Drives DorbevoPlayerNative for playback of a stream or recorded fragments, speaker output
 * ("waveout"), two-way talk, recording and snapshots. Nearly every native call that changes or
 * reads playback state runs inside synchronized(this), so calls from different threads do not
 * interleave. setSurface supplies the Surface that start later passes to setSource before the
 * native start. Turning waveout on or starting talk picks a route through AudioRouterControl and
 * starts headset monitoring; once both are off, audioReset stops monitoring and restores normal
 * mode. The screen is kept on only while both the stay-awake and screen-on-while-playing flags are
 * set.
 */
package com.dorbevo.sdk.media;

import android.content.Context;
import android.os.PowerManager;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.dorbevo.sdk.audio.record.AudioCaptureService;
import com.dorbevo.sdk.audio.record.OnAudioRecordDataListener;
import com.dorbevo.sdk.device.bean.PlaySpeed;
import com.dorbevo.sdk.device.bean.RecordFragment;
import com.dorbevo.sdk.device.bean.SurfaceScaleType;
import com.dorbevo.sdk.jni.DorbevoPlayerNative;
import com.dorbevo.sdk.listener.OnPlayerListener;

import java.util.List;

/**
 * Wraps DorbevoPlayerNative. Most native calls run under this object's monitor, and audio routing is
 * delegated to AudioRouterControl.
 */
public class DorbevoMediaPlayerControl {

    private DorbevoPlayerNative playerNative;
    private Surface mSurface;
    private Context ctx;
    private String deviceId;
    private PowerManager.WakeLock mWakeLock = null;
    /**
     * Screen-on needs both this flag and mStayAwake; see updateSurfaceScreenOn.
     */
    private boolean mScreenOnWhilePlaying;
    private boolean mStayAwake;
    private SurfaceHolder mSurfaceHolder;
    private AudioRouterControl audioRouterControl;

    public DorbevoMediaPlayerControl(Context context) {
        ctx = context;
        playerNative = new DorbevoPlayerNative(context);
        audioRouterControl = new AudioRouterControl(context);
    }

    /**
     * 音频播放控制
     */
    private void audioChangeFollow(boolean isMediaPlay) {
        // The route is chosen before monitoring starts, so the receiver only handles later plug
        // and connection events.
        audioRouterControl.changeFollowPriority(isMediaPlay);
        audioRouterControl.registerHeadsetBroadcastReceiver();
    }

    /**
     * start and each pushed audio or video frame pass true; stop and destroy pass false. The flag
     * then refreshes the surface's keep-screen-on setting.
     */
    private void stayAwake(boolean awake) {
        if (this.mWakeLock != null) {
            if (awake && this.mWakeLock.isHeld()) {
                this.mWakeLock.acquire();
            } else if (!awake && this.mWakeLock.isHeld()) {
                this.mWakeLock.release();
            }
        }
        this.mStayAwake = awake;
        this.updateSurfaceScreenOn();
    }

    private void updateSurfaceScreenOn() {
        if (this.mSurfaceHolder != null) {
            this.mSurfaceHolder.setKeepScreenOn(this.mScreenOnWhilePlaying && this.mStayAwake);
        }

    }

    /**
     * Capture is stopped first and outside the lock if talk is active. audioReset runs last to
     * unregister the headset receiver and return the audio mode to normal.
     */
    public void destroy() {
        if (isTalking()) {
            AudioCaptureService.getInstance().stop();
        }
        synchronized (this) {
            this.stayAwake(false);
            this.updateSurfaceScreenOn();
            playerNative.destroy();
        }
        audioReset();
    }

    public boolean isPlayingng() {
        synchronized (this) {
            // The native call returns 1 while playing; any other value reads as not playing.
            return playerNative.isPlaying() == 1;
        }
    }

    public int isRecording() {
        synchronized (this) {
            return playerNative.isRecording();
        }
    }

    public boolean isWaveout() {
        synchronized (this) {
            // 4 is the same value setWaveoutState sends to turn output on (5 turns it off).
            return playerNative.isWaveout() == 4;
        }
    }

    /**
     * Each pushed frame sets stay-awake before the data reaches the native player.
     */
    public int putOutsideAudioData(byte[] data, int len, int type, long pts, int codec) {
        synchronized (this) {
            stayAwake(true);
            return playerNative.putOutsideAudio(data, len, type, pts, codec);
        }
    }

    public int putOutsideVideoData(byte[] data, int len, int type, long pts, int codec) {
        synchronized (this) {
            stayAwake(true);
            return playerNative.putOutsideVideo(data, len, type, pts, codec);
        }
    }

    public void seek(int index) {
        synchronized (this) {
            playerNative.seek(index);
        }
    }

    public void setPlayerListener(OnPlayerListener playerListener) {
        playerNative.setPlayerListener(playerListener);
    }

    public void setScale(float scale, int centerX, int centerY) {
        playerNative.setScale(scale, centerX, centerY);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (this.mScreenOnWhilePlaying != screenOn) {
            this.mScreenOnWhilePlaying = screenOn;
            this.updateSurfaceScreenOn();
        }
    }

    /**
     * Maps the enum to a rate factor; for example SPEED_1_5 gives 1.5F. Any constant not listed
     * keeps 1.0F. Returns true only when the native call returns 0.
     */
    public boolean setSpeed(PlaySpeed speed) {
        synchronized (this) {
            float s = 1.0F;
            switch (speed) {
                case SPEED_0_25:
                    s = 0.25F;
                    break;
                case SPEED_0_5:
                    s = 0.5F;
                    break;
                case SPEED_0_75:
                    s = 0.75F;
                    break;
                case SPEED_1_25:
                    s = 1.25F;
                    break;
                case SPEED_1_5:
                    s = 1.5F;
                    break;
                case SPEED_1_75:
                    s = 1.75F;
                    break;
                case SPEED_2:
                    s = 2.0F;
                    break;
                default:
                    break;
            }

            return playerNative.setSpeed(s) == 0;
        }
    }

    public void setupDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSharpness(float sharpness) {
        playerNative.setSharpness(sharpness);
    }

    /**
     * A null holder clears the stored Surface, and the native player is handed null too.
     */
    public void setSurface(SurfaceHolder handle) {
        if (handle != null) {
            this.mSurface = handle.getSurface();
        } else {
            this.mSurface = null;
        }

        this.mSurfaceHolder = handle;
        this.updateSurfaceScreenOn();
        playerNative.updateSurface(this.mSurface);
    }

    public void setSurfaceScaleType(SurfaceScaleType type) {
        synchronized (this) {
            playerNative.setSurfaceScaleType(type.getIntValue());
        }
    }

    /**
     * On: when talk is active, isMediaPlay is false and talk routing is used; otherwise media
     * routing is used. Off: talk routing is kept while talking, otherwise audio is reset. Focus is
     * requested or abandoned to match, and the native state becomes 4 for on or 5 for off.
     */
    public int setWaveoutState(boolean isOn) {
        if (isOn) {
            audioChangeFollow(!isTalking());
            audioRouterControl.requestFocus();
        } else {
            if(isTalking()) {
                audioChangeFollow(false);
            }
            else {
                audioReset();
            }
            audioRouterControl.abandonFocus();
        }

        synchronized (this) {
            return playerNative.setWaveoutState(isOn ? 4 : 5);
        }
    }

    public void setTransform(int direction, int index) {
        this.playerNative.setTransform(direction, index);
    }

    public void snapShot(String saveFile) {
        synchronized (this) {
            playerNative.snapShot(saveFile);
        }
    }

    public void start(int port, int channel, int width, int height, int mode, List<RecordFragment> fragments, int dec) {
        // Fills every network and request argument with null or 0. mode is passed in the stampID
        // position and dec as decodeType.
        this.start(port, channel, width, height, fragments, (String) null, (String) null, (String) null, (String) null, 0, 0, 0L, mode, 0, 0, (String) null, (String) null, (String) null, (String) null, 0, dec);
    }

    public void startRecord(String saveTo) {
        synchronized (this) {
            playerNative.startRecord(saveTo);
        }
    }

    /**
     * Talk routing is set before the native talk starts, and the capture sample rate is read from
     * the native side afterwards. Each captured chunk goes to the native player when isDecDat is
     * true, otherwise to the caller's listener if one was given. Event 511 is posted once capture
     * has started; stopTalk posts 512.
     */
    public void startTalk(OnAudioRecordDataListener recordDataListener, boolean isDecDat) {
        audioChangeFollow(false);
        synchronized (this) {
            playerNative.startTalk(this.deviceId);
            int sampleRate = playerNative.talkSimpleRate();
            AudioCaptureService.getInstance().start(sampleRate, new OnAudioRecordDataListener() {
                public void onAudioData(byte[] data) {
                    if (isDecDat) {
                        playerNative.sendTalkData(data);
                    } else if (recordDataListener != null) {
                        recordDataListener.onAudioData(data);
                    }
                }
            });
            playerNative.postEventFromJave(511, 0, 0, null);
        }
    }

    public void stop() {
        synchronized (this) {
            this.stayAwake(false);
            playerNative.stop();
        }
    }

    public void stopRecord() {
        synchronized (this) {
            playerNative.stopRecord();
        }
    }

    /**
     * Audio is reset only when waveout is off, so listening keeps its route after talk ends. The
     * native talk stops only when isDecDat is true, matching the path startTalk used to send data.
     * Event 512 is posted outside the lock.
     */
    public void stopTalk(boolean isDecDat) {
        if(!isWaveout()) {
            audioReset();
        }
        AudioCaptureService.getInstance().stop();
        if (isDecDat) {
            synchronized (this) {
                playerNative.stopTalk();
            }
        }
        playerNative.postEventFromJave(512, 0, 0, null);
    }

    /**
     * devid replaces the stored device ID only when it is non-null, so an earlier setupDeviceId
     * value survives. A null fragment list becomes an empty array before being passed to
     * setSource.
     */
    public void start(int port, int channel, int width, int height, List<RecordFragment> fragments, String devid, String host, String userName, String password, int hostPort, int transType, long connectId, int stampID, int recSub, int libPosition, String jsonRequest, String libRequest, String libRecordTypeRequest, String libFileRequest, int syncVideoFrameType, int decodeType) {
        synchronized (this) {
            this.stayAwake(true);
            if (devid != null) {
                this.setupDeviceId(devid);
            }
            RecordFragment[] recordFragments = new RecordFragment[0];
            if (fragments != null) {
                recordFragments = new RecordFragment[fragments.size()];

                for (int i = 0; i < fragments.size(); ++i) {
                    recordFragments[i] = fragments.get(i);
                }
            }
            playerNative.setSource(mSurface, port, channel, width, height, recordFragments, devid, host, userName, password, hostPort, transType, connectId, stampID, recSub, libPosition, jsonRequest, libRequest, libRecordTypeRequest, libFileRequest, syncVideoFrameType, decodeType);
            playerNative.start();
        }
    }

    private void audioReset() {
        audioRouterControl.unregisterHeadsetBroadcastReceiver();
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Reads the shared AudioCaptureService singleton, so it is true whenever that service is
     * recording, whoever started it.
     */
    public boolean isTalking() {
        return AudioCaptureService.getInstance().isRecord();
    }
}
