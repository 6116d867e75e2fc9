/*
 * A text view that sends a tracking event through NEventViewProcessor on each click and then
 * passes the click to the caller's listener. setOnClickListener stores that listener instead of
 * replacing the wrapper registered at construction, so tracking runs before the caller's code. The
 * event id and external value can also be set in code.
 */
package com.dorbevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class NEventTextView extends AppCompatTextView {

    private INEventViewProcessor mViewProcessor;
    private OnClickListener listener;

    public NEventTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mViewProcessor = new NEventViewProcessor(context, attrs, 0);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking call comes before the caller's listener, so the event is sent even
                // if the caller's handler throws.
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
