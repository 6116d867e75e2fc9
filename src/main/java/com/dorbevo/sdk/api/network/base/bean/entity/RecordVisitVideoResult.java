package com.dorbevo.sdk.api.network.base.bean.entity;

/** The id of the visit log just opened (closed again by log/up-time). */
public class RecordVisitVideoResult {
    private int id;

    public int getId() {
        return id;
    }
}
