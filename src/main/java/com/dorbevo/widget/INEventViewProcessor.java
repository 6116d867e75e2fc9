package com.dorbevo.widget;

public interface INEventViewProcessor {
    void sendEvent();

    String getEventId();

    String getExternal();

    INEventViewProcessor setEventId(String eventId);

    INEventViewProcessor setExternal(String external);
}
