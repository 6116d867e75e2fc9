/*
 * Mutable record of one screen event, built through its setters. It holds the event and page ids,
 * track type, url, title, start time, three external strings and a uuid. Only the ids, the
 * externals and the uuid can be read back here. Unset strings read null and the numbers 0.
 */
package com.dorbevo.data.entity;

public class ScreenEvent {
    private String eventId;
    private String pageId;
    private int trackType;
    private String url;
    private String title;
    /**
     * Set by the caller; the class does not take a timestamp on its own.
     */
    private long startTime;
    private String external;
    private String external2;
    private String external3;
    private String uuid;

    public String getEventId() {
        return eventId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getExternal() {
        return external;
    }

    public String getExternal2() {
        return external2;
    }

    public String getExternal3() {
        return external3;
    }

    public String getUuid() {
        return uuid;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setExternal(String external) {
        this.external = external;
    }

    public void setExternal2(String external2) {
        this.external2 = external2;
    }

    public void setExternal3(String external3) {
        this.external3 = external3;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
