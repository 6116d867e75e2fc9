/*
 * Animates a loading indicator by stepping the image level through twelve values, one step about
 * every 66 ms, using a Handler bound to the looper of the thread that builds the view. The frame
 * counter lives in the view's tag. showLoading resets it and starts the loop, hideLoading hides
 * the view and stops it, and attach and detach resume or cancel posted frames.
 */
package com.dorbevo.sdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorbevo.smart.p2p.R;

public class DorbevoLoading extends ImageView {
    private static final int LOADING_IMG_COUNT = 12;
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable updateImgRunnable = new Runnable() {
        @Override
        public void run() {
            // The tag is the running frame count, and the modulo maps it onto the twelve levels;
            // for example, tag 13 gives index 1, so levels cycle 0 to 11.
            int tag = (int) getTag();
            if (tag < 0) {
                tag = 0;
            }
            int index = tag % LOADING_IMG_COUNT;
            setImageLevel(index);
            setTag(tag + 1);
            // The next frame is queued only while the view is visible, so hiding the view ends the
            // loop after at most one more frame.
            if (getVisibility() == VISIBLE) {
                handler.postDelayed(updateImgRunnable, 66);
            }
        }
    };

    public DorbevoLoading(Context context) {
        super(context);
        initData();
    }

    public void hideLoading() {
        setVisibility(GONE);
        setTag(0);
        handler.removeCallbacks(updateImgRunnable);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        setTag(0);
        // Pending frames are cleared before posting, so repeated showLoading calls never run two
        // loops at once, which would double the animation speed.
        handler.removeCallbacks(updateImgRunnable);
        handler.post(updateImgRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop resumes only when the tag is an Integer, as showLoading and hideLoading set it,
        // so the run method's cast can unbox it.
        if (getVisibility() == VISIBLE && getTag() instanceof Integer) {
            handler.removeCallbacks(updateImgRunnable);
            handler.post(updateImgRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Posted frames hold a reference to this view through the inner Runnable, so removing them
        // on detach stops the animation from running off screen.
        handler.removeCallbacks(updateImgRunnable);
        super.onDetachedFromWindow();
    }

    public DorbevoLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public DorbevoLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        setImageResource(R.drawable.dorbevo_loading);
    }
}
