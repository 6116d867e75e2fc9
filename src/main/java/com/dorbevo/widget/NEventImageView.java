/*
 * An image view that sends its tracking event through NEventViewProcessor on each click and then
 * calls the listener given to setOnClickListener. Because the override keeps that listener in a
 * field, the wrapping listener set in initView is never replaced. The only constructor takes
 * attributes, which are parsed for the event id.
 */
package com.dorbevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class NEventImageView extends AppCompatImageView {

    private INEventViewProcessor mViewProcessor;
    private OnClickListener listener;

    public NEventImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mViewProcessor = new NEventViewProcessor(context, attrs, 0);
        // This listener is registered once through super and stays in place for the view's
        // lifetime; later calls to setOnClickListener only swap the delegate it forwards to.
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
