/*
 * Entity with only a nullable Long id, the key of one LOCK_RECORD_ENTITY row.
 */
package com.dorbevo.sdk.db.entity;

public class LockRecordEntity {

    private Long id;

    public LockRecordEntity(Long id) {
        this.id = id;
    }

    public LockRecordEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
