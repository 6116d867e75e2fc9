/*
 * Plain holder for a device model, type and version, plus a map from string keys to
 * minimum-version strings. Every getter and setter passes values through unchecked.
 */
package com.dj.victure.bean;

import java.util.Map;

public class DeviceCompatibleVersion {

    /**
     * The setter stores the caller's map and the getter returns that same reference, so changes on
     * either side are shared.
     */
    private Map<String,String> compatibleMinVersion;
    private String  model;
    private String  type;
    private String   version;

    public Map<String, String> getCompatibleMinVersion() {
        return compatibleMinVersion;
    }

    public String getModel() {
        return model;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setCompatibleMinVersion(Map<String, String> compatibleMinVersion) {
        this.compatibleMinVersion = compatibleMinVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
