/*
 * Chooses where sound goes: a Bluetooth SCO headset, a wired headset or the loudspeaker. It also
 * sets the AudioManager mode to match, using MODE_NORMAL for media playback and
 * MODE_IN_COMMUNICATION for two-way talk, except where any of the four PhoneUtil checks is true,
 * which keeps MODE_NORMAL. changeFollowPriority picks a route once, with Bluetooth first, then
 * wired, then speaker. registerHeadsetBroadcastReceiver keeps that route current as headsets plug
 * in or connect, and on API 24+ adds a recording callback that switches the mode as recordings
 * start and stop. requestFocus and abandonFocus claim and release audio focus, and
 * unregisterHeadsetBroadcastReceiver undoes the registration and calls reset to restore
 * MODE_NORMAL.
 */
package com.dorbevo.sdk.media;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.dorbevo.sdk.log.NLog;
import com.dorbevo.sdk.util.PhoneUtil;

import java.util.List;

public class AudioRouterControl {

    private static final String TAG = "AudioRouterControl";

    private Context context;
    private AudioManager audioManager;
    private BroadcastReceiver headsetBroadcastReceiver;
    private boolean isPlayingMusic = false;
    private boolean pressPlay = false;
    private AudioManager.AudioRecordingCallback audioRecordingCallback;
    private AudioAttributes mPlaybackAttributes;
    private AudioFocusRequest mFocusRequest;
    /**
     * Only logs each message's what value. It is passed to the API 26+ focus request, so that
     * request's focus callbacks are delivered on the looper of the thread that constructed this
     * object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                NLog.e(TAG, "--->>-->>>-->>handle message " + msg.what);
            }
        }
    };
    /**
     * Used by the pre-API-26 requestAudioFocus call and by abandonAudioFocus. Only a permanent
     * loss acts, by releasing focus; gain and transient losses are just logged.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                NLog.e(TAG, "--->>>is Playing onAudioFocusChange AUDIOFOCUS_GAIN");
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                NLog.e(TAG, "--->>>is Playing onAudioFocusChange AUDIOFOCUS_LOSS");
                abandonFocus();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                NLog.e(TAG, "--->>>is Playing onAudioFocusChange AUDIOFOCUS_LOSS_TRANSIENT");
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                NLog.e(TAG, "--->>>is Playing onAudioFocusChange AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                break;
        }
    };

    /**
     * Media usage with speech content describes the stream. On API 26+ the focus request asks for
     * full gain, accepts delayed gain and asks to pause rather than duck. Below API 26
     * mFocusRequest stays null, and below API 24 audioRecordingCallback stays null.
     */
    public AudioRouterControl(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final int sdkVersion = Build.VERSION.SDK_INT;
        mPlaybackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        if (sdkVersion >= Build.VERSION_CODES.O) {
            mFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(mPlaybackAttributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setWillPauseWhenDucked(true)
                            .setOnAudioFocusChangeListener(
                                    new AudioManager.OnAudioFocusChangeListener() {
                                        @Override
                                        public void onAudioFocusChange(int focusChange) {
                                        }
                                    }, mHandler)
                            .build();
        }
        if (sdkVersion >= Build.VERSION_CODES.N) {
            // Runs on every change to the set of active recordings. For example, when a capture
            // starts the list holds one entry, so the mode switches to communication, or to normal
            // on PhoneUtil-matched devices; when the last capture ends the list is empty and the
            // mode returns to normal.
            audioRecordingCallback = new AudioManager.AudioRecordingCallback() {
                @Override
                public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                    super.onRecordingConfigChanged(configs);
                    if (configs != null && configs.size() > 0) {
                        if (PhoneUtil.isOnePlus7Android10() || PhoneUtil.isXM8Android10() || PhoneUtil.isSMS767Android9() || PhoneUtil.isSMG960Android10()) {
                            setAudMode(AudioManager.MODE_NORMAL);
                        } else {
                            setAudMode(AudioManager.MODE_IN_COMMUNICATION);
                        }
                    } else {
                        setAudMode(AudioManager.MODE_NORMAL);
                    }
                }
            };
        }
    }

    /**
     * The mode is set before SCO is started. isMediaPlay true always gives MODE_NORMAL; false
     * gives the talk mode chosen by the PhoneUtil checks. The speakerphone is switched off so
     * output is not forced to the loudspeaker while SCO carries it.
     */
    private void changeToBluetoothSco(boolean isMediaPlay) {
        if (isMediaPlay) {
            setAudMode(AudioManager.MODE_NORMAL);
        } else {
            if (PhoneUtil.isOnePlus7Android10() || PhoneUtil.isXM8Android10() || PhoneUtil.isSMS767Android9()|| PhoneUtil.isSMG960Android10()) {
                setAudMode(AudioManager.MODE_NORMAL);
            } else {
                setAudMode(AudioManager.MODE_IN_COMMUNICATION);
            }
        }
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * Stops SCO and turns the speakerphone off, which leaves the system free to route audio to the
     * plugged-in headset.
     */
    private void changeToWiredHeadset(boolean isMediaPlay) {
        if (isMediaPlay) {
            setAudMode(AudioManager.MODE_NORMAL);
        } else {
            if (PhoneUtil.isOnePlus7Android10() || PhoneUtil.isXM8Android10() || PhoneUtil.isSMS767Android9()|| PhoneUtil.isSMG960Android10()) {
                setAudMode(AudioManager.MODE_NORMAL);
            } else {
                setAudMode(AudioManager.MODE_IN_COMMUNICATION);
            }
        }
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * Same mode choice as the other routes, but SCO is stopped and the speakerphone forced on.
     */
    private void changeToSpeaker(boolean isMediaPlay) {
        if (isMediaPlay) {
            setAudMode(AudioManager.MODE_NORMAL);
        } else {
            if (PhoneUtil.isOnePlus7Android10() || PhoneUtil.isXM8Android10() || PhoneUtil.isSMS767Android9() || PhoneUtil.isSMG960Android10()) {
                setAudMode(AudioManager.MODE_NORMAL);
            } else {
                setAudMode(AudioManager.MODE_IN_COMMUNICATION);
            }
        }
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(true);
    }

    private void changeToEarpiece() {
        audioManager.setSpeakerphoneOn(false);
        setAudMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * setMode is called only when the current mode differs, so repeated route changes do not
     * reissue an unchanged mode.
     */
    private void setAudMode(int audMode) {
        if (audioManager.getMode() != audMode) {
            audioManager.setMode(audMode);
        }
    }

    /**
     * On API 26+ both calls run, releasing focus taken through either requestFocus path.
     */
    public void abandonFocus() {
        NLog.e(TAG, "abandonFocus");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(mFocusRequest);
        }
        audioManager.abandonAudioFocus(audioFocusChangeListener);
    }

    /**
     * Priority order, for example: with a Bluetooth headset connected and a wired one plugged in,
     * Bluetooth wins; with neither, the loudspeaker is used.
     */
    public void changeFollowPriority(boolean isMediaPlay) {
        NLog.e(TAG, "changeFollowPriority isMediaPlay " + (isMediaPlay ? "true" : "false"));
        if (isBluetoothHeadsetOn()) {
            NLog.e(TAG, "-->>have bluetooth plug");
            changeToBluetoothSco(isMediaPlay);
        } else if (isWiredHeadsetOn()) {
            NLog.e(TAG, "-->>have headset plug");
            changeToWiredHeadset(isMediaPlay);
        } else {
            NLog.e(TAG, "-->>have phone speaker");
            changeToSpeaker(isMediaPlay);
        }
    }

    /**
     * Checks the default adapter's HEADSET profile state. A device with no adapter reports false,
     * so routing falls through to wired or speaker.
     */
    private boolean isBluetoothHeadsetOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return (BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothHeadset.HEADSET));
    }

    private boolean isWiredHeadsetOn() {
        return audioManager.isWiredHeadsetOn();
    }

    /**
     * The null check means the receiver is created and registered at most once until it is
     * unregistered, even though audioChangeFollow calls this on every route change. The recording
     * callback sits outside that check and is registered on each call.
     */
    public void registerHeadsetBroadcastReceiver() {
        NLog.e(TAG, "registerHeadsetBroadcastReceiver");
        if (headsetBroadcastReceiver == null) {
            headsetBroadcastReceiver = new HeadsetBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            context.registerReceiver(headsetBroadcastReceiver, intentFilter);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && audioRecordingCallback != null) {
            audioManager.registerAudioRecordingCallback(audioRecordingCallback, null);
        }

    }

    /**
     * On API 26+ uses the prebuilt request; otherwise asks for full gain on STREAM_MUSIC with the
     * legacy listener. The result code is only logged.
     */
    public void requestFocus() {
        NLog.e(TAG, "requestFocus");
        isPlayingMusic = audioManager.isMusicActive();  //当前是否正在播放音乐
        pressPlay = false;
        int audioRes = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioRes = audioManager.requestAudioFocus(mFocusRequest);
        } else {
            audioRes = audioManager.requestAudioFocus(audioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
        NLog.e(TAG, "requestFocus " + audioRes);
    }

    /**
     * Every route change here passes false, so events always apply talk-mode selection. A wired
     * plug event still yields to a connected Bluetooth headset, and a Bluetooth disconnect falls
     * back to wired if one is plugged in, otherwise the speaker.
     */
    private class HeadsetBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            NLog.e(TAG, "receive HeadsetBroadcastReceiver");
            String action = intent.getAction();
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // A missing "state" extra defaults to 0 and is treated as unplugged; any nonzero
                // value counts as plugged.
                int state = intent.getIntExtra("state", 0);
                NLog.e(TAG, "state:" + (state == 0 ? "unplugged" : "plugged"));
                String name = intent.getStringExtra("name");
                NLog.e(TAG, "name:" + name);

                int microphone = intent.getIntExtra("microphone", 0);
                NLog.e(TAG, "has microphone:" + (microphone == 0 ? "No" : "Yes"));
                if (state == 0) { //松开

                    if (isBluetoothHeadsetOn()) {
                        changeToBluetoothSco(false);
                    } else {
                        changeToSpeaker(false);
                    }

                } else { //按下
                    if (isBluetoothHeadsetOn()) {
                        changeToBluetoothSco(false);
                    } else {
                        changeToWiredHeadset(false);
                    }
                }
            } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // The default of -1 matches none of the four profile states, so an intent without
                // the extra changes nothing.
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                // Connecting and disconnecting are only logged; routing changes on the final
                // connected or disconnected state.
                if (state == BluetoothProfile.STATE_CONNECTED) { //连接
                    NLog.e(TAG, "bluetooth state:connected");
                    changeToBluetoothSco(false);
                } else if (state == BluetoothProfile.STATE_CONNECTING) {
                    NLog.e(TAG, "bluetooth state:connecting");
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) { //断开
                    NLog.e(TAG, "bluetooth state:disconnected");
                    if (isWiredHeadsetOn()) {
                        changeToWiredHeadset(false);
                    } else {
                        changeToSpeaker(false);
                    }
                } else if (state == BluetoothProfile.STATE_DISCONNECTING) {
                    NLog.e(TAG, "bluetooth state:disconnecting");
                }
            }
        }
    }

    /**
     * Clearing the field lets a later register call create a fresh receiver. reset runs even when
     * no receiver was registered.
     */
    public void unregisterHeadsetBroadcastReceiver() {
        NLog.e(TAG, "unregisterHeadsetBroadcastReceiver");
        if (headsetBroadcastReceiver != null) {
            context.unregisterReceiver(headsetBroadcastReceiver);
            headsetBroadcastReceiver = null;
        }
        reset();
    }

    /**
     * Restores MODE_NORMAL and, on API 24+, removes the recording callback so later recordings no
     * longer switch the mode.
     */
    public void reset() {
        NLog.e(TAG, "reset");
        setAudMode(AudioManager.MODE_NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            audioManager.unregisterAudioRecordingCallback(audioRecordingCallback);
        }
    }

}
