/*
 * A button that reports a tracking event on every click before it runs the caller's click
 * listener. The event id comes from XML attributes read by NEventViewProcessor, or from
 * setEventId. The overridden setOnClickListener only stores the caller's listener, so the internal
 * listener stays installed and tracking always runs first.
 */
package com.dorbevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class NEventButton extends AppCompatButton {

    private INEventViewProcessor mViewProcessor;
    private OnClickListener listener;

    public NEventButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mViewProcessor = new NEventViewProcessor(context, attrs, 0);
        // The internal listener is installed through super because this class's own
        // setOnClickListener only stores the listener it is given.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mViewProcessor) {
                    mViewProcessor.sendEvent();
                }
                if (null != listener) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void setEventId(String eventId) {
        if (null != mViewProcessor) {
            mViewProcessor.setEventId(eventId);
        }
    }

    public void setExternal(String external) {
        if (null != mViewProcessor) {
            mViewProcessor.setExternal(external);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Passing null removes only the caller's handler; click tracking stays active.
        this.listener = l;
    }
}
