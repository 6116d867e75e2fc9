package com.dorbevo.data.entity;

public class DbEventData {
    private Long id;

    public Long getId() {
        return id;
    }
}
