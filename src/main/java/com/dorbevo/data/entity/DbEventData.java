package com.dorbevo.data.entity;

/**
 * A stored event: the property and its row id.
 */
public class DbEventData extends EventDataProperty {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
