package com.dorbevo.data.entity;

import java.util.List;

public class EventTrackingConfigure {
    private List<EventPageMapping> pageMapping;
    private List<EventIdAndModuleMapping> idAndModuleMapping;

    public List<EventPageMapping> getPageMapping() {
        return pageMapping;
    }

    public List<EventIdAndModuleMapping> getIdAndModuleMapping() {
        return idAndModuleMapping;
    }
}
