/*
 * Holds the tracking data for one view: an event id, read from the eventId styleable attribute or
 * set later, and an optional external string. sendEvent passes both to the EventTracker singleton,
 * but only when an id is present. The setters return this, so calls can be chained. Each NEvent
 * view builds one processor in its constructor and calls sendEvent from its click wrapper.
 */
package com.dorbevo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorbevo.eventtracking.R;

import eventdata.EventDataBuilder;
import logging.AppLogger;
import app.tracking.EventTracker;

public class NEventViewProcessor implements INEventViewProcessor {

    private String mEventId;
    private String mExternal;

    public NEventViewProcessor(Context context, AttributeSet attrs, int defStyle) {
        // The attribute set is read at construction only; later changes come through the setters.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NBaseEventView);
        parseAttributes(a);
    }

    private boolean onTouchEvent(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isDoubleClick = EventDataBuilder.isDoubleClick(view);
            AppLogger.log("-->> debug NEventViewProcessor onTouchEvent: isDoubleClick=" + isDoubleClick);
            if (!isDoubleClick) {
                AppLogger.log("-->> debug NEventViewProcessor onTouchEvent: ");
                sendEvent();
            }
        }
        return false;
    }

    private void parseAttributes(TypedArray a) {
        if (null == a) {
            return;
        }
        mEventId = a.getString(R.styleable.NBaseEventView_eventId);
        // The TypedArray is recycled right after the single read, so it must not be used after
        // this point.
        a.recycle();
    }

    @Override
    public void sendEvent() {
        // A null or empty id sends nothing; for example, a view with no eventId attribute and no
        // setEventId call stays silent when clicked.
        if (TextUtils.isEmpty(getEventId())) {
            return;
        }
        // The external value is passed as it is, and it is null unless setExternal was called.
        EventTracker.getInstance().trackEventWithExternal(getEventId(), getExternal());
    }

    @Override
    public String getEventId() {
        return this.mEventId;
    }

    @Override
    public String getExternal() {
        return this.mExternal;
    }

    @Override
    public NEventViewProcessor setEventId(String eventId) {
        this.mEventId = eventId;
        return this;
    }

    @Override
    public NEventViewProcessor setExternal(String external) {
        this.mExternal = external;
        return this;
    }

}
