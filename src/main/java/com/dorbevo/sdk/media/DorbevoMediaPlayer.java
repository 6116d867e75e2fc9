package com.dorbevo.sdk.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** The video view of a camera: a surface that DorbevoMediaPlayerControl plays the device's live stream on. */
public class DorbevoMediaPlayer extends FrameLayout {
    private static final int WIDTH = 1280;
    private static final int HEIGHT = 720;

    private final DorbevoMediaPlayerControl control;

    public DorbevoMediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        control = new DorbevoMediaPlayerControl(context);
        SurfaceView surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                control.setSurface(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                control.setSurface(null);
            }
        });
    }

    /** Plays the device's live stream, with its sound. */
    public void play(String deviceId) {
        control.setScreenOnWhilePlaying(true);
        control.start(0, 0, WIDTH, HEIGHT, null, deviceId, null, null, null, 0, 0, 0L, 0, 0, 0, null, null, null, null, 0, 0);
        control.setWaveoutState(true);
    }

    public void release() {
        control.stop();
        control.destroy();
    }
}
