package com.dj.victure.bean;

public class RouterConfigureLink {
    private String title;

    public String getTitle() {
        return title;
    }
}
