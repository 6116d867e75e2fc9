/*
 * Holds a title and a URL, both set once in the constructor and only read afterwards.
 */
package com.dj.victure.bean;

public class RouterConfigureLink {
    private String title;
    private String url;

    public RouterConfigureLink(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
