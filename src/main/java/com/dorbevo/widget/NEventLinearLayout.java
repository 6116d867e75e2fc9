/*
 * A LinearLayout whose clicks first go to NEventViewProcessor for tracking and then to the
 * caller's listener. The event id is read from the layout's XML attributes and can be replaced
 * with setEventId, and setExternal adds extra data to the event. Overriding setOnClickListener
 * keeps the tracking wrapper from being replaced.
 */
package com.dorbevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class NEventLinearLayout extends LinearLayout {

    private INEventViewProcessor mViewProcessor;

    private OnClickListener listener;

    public NEventLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mViewProcessor = new NEventViewProcessor(context, attrs, 0);
        // Registering this listener makes the layout clickable, so it receives clicks even if no
        // caller ever sets a listener.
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
        this.listener = l;
    }
}
