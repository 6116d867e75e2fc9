/*
 * Entity with only a nullable Long id, matching the single _id column of LOG_ENTITY.
 */
package com.dorbevo.sdk.db.entity;

public class LogEntity {

    private Long id;

    public LogEntity(Long id) {
        this.id = id;
    }

    public LogEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
