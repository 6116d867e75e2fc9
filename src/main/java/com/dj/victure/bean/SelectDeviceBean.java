/*
 * Holds a type and a name, both set in the constructor and with no setters.
 */
package com.dj.victure.bean;

public class SelectDeviceBean {
    private String type;
    private String name;

    public SelectDeviceBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
