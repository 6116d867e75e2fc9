/*
 * Holds one path string, set by the constructor and read back only through its getter.
 */
package com.dj.victure.smart.media.bean;

public class ImageMediaBean {
    private String path;

    public ImageMediaBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
