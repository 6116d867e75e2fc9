/*
 * Holds only a row id for the DANALE_DEV_REPORT_ENTITY table, which has no other column.
 */
package com.dorbevo.sdk.db.entity;

public class DanaleDevReportEntity {

    private Long id;

    public DanaleDevReportEntity(Long id) {
        this.id = id;
    }

    public DanaleDevReportEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
