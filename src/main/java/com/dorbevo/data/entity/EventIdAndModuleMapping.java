/*
 * Read-only pair of an event id and a module; with no setters here, both read null unless
 * something fills the fields.
 */
package com.dorbevo.data.entity;

public class EventIdAndModuleMapping {
    private String eventId;
    private String module;

    public String getEventId() {
        return eventId;
    }

    public String getModule() {
        return module;
    }
}
