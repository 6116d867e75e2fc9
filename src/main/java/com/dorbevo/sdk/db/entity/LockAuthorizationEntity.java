/*
 * Entity holding only a nullable Long id, the key of one LOCK_AUTHORIZATION_ENTITY row.
 */
package com.dorbevo.sdk.db.entity;

public class LockAuthorizationEntity {

    private Long id;

    public LockAuthorizationEntity(Long id) {
        this.id = id;
    }

    public LockAuthorizationEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
