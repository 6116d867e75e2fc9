/*
 * Read-only record tying a page key to a page id, two event ids and a track type. With no setters,
 * the strings read null and trackType 0 unless something fills the fields.
 */
package com.dorbevo.data.entity;

public class EventPageMapping {
    private String pageKey;
    private String pageId;
    private String inEventId;
    private String outEventId;
    private int trackType;

    public String getPageKey() {
        return pageKey;
    }

    public String getPageId() {
        return pageId;
    }

    public String getInEventId() {
        return inEventId;
    }

    public String getOutEventId() {
        return outEventId;
    }

    public int getTrackType() {
        return trackType;
    }
}
