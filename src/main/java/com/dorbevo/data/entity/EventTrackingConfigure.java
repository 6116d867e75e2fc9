/*
 * Read-only tracking settings, made of two mapping lists and the upload settings. The getters
 * return the fields as they are, so callers get null when a part is absent.
 */
package com.dorbevo.data.entity;

import java.util.List;

public class EventTrackingConfigure {
    private List<EventPageMapping> pageMapping;
    /**
     * Either list may be null rather than empty, so callers need to check before iterating.
     */
    private List<EventIdAndModuleMapping> idAndModuleMapping;
    /** Upload settings: the report host and the AES-CTR IV (16 characters). */
    private String url;
    private String iv;

    public List<EventPageMapping> getPageMapping() {
        return pageMapping;
    }

    public List<EventIdAndModuleMapping> getIdAndModuleMapping() {
        return idAndModuleMapping;
    }

    public String getUrl() {
        return url;
    }

    public String getIv() {
        return iv;
    }
}
