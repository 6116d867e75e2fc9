/*
 * Sends the click-tracking event on every click, whether or not a listener has been set. The
 * constructor installs one fixed listener on the base button, and the overridden
 * setOnClickListener only stores the caller's listener for that wrapper to call.
 */
package com.dj.victure.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorbevo.widget.INEventViewProcessor;
import com.dorbevo.widget.NEventViewProcessor;
import com.mivizo.quickui.button.FButton;

/** An FButton that sends its click-tracking event (app:eventId) before the caller's listener runs. */
public class NEventFButton extends FButton {
    private INEventViewProcessor processor;
    private OnClickListener listener;

    public NEventFButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        processor = new NEventViewProcessor(context, attrs, 0);
        // Goes through super, because the overridden setter below would only store the wrapper.
        super.setOnClickListener(v -> {
            processor.sendEvent();
            if (listener != null) listener.onClick(v);
        });
    }

    /**
     * Never replaces the wrapper, so the event is sent first and the stored listener runs second;
     * passing null keeps the event but drops the action.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        listener = l;
    }
}
