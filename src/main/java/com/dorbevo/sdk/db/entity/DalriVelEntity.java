/*
 * Holds one row of the DALRI_VEL_ENTITY table: a nullable key, two optional strings and two int
 * counters, all of which DalriVelEntityDao reads and writes by column position.
 */
package com.dorbevo.sdk.db.entity;

public class DalriVelEntity {

    /**
     * Null before insert; DalriVelEntityDao.updateKeyAfterInsert sets it to the new row id.
     */
    private Long id;
    private String uuid;
    private String account;
    /**
     * A primitive int defaults to 0 and can never be null, which matches the NOT NULL USED and
     * TALK_USED columns.
     */
    private int used;
    private int talkUsed;

    public DalriVelEntity(Long id, String uuid, String account, int used, int talkUsed) {
        this.id = id;
        this.uuid = uuid;
        this.account = account;
        this.used = used;
        this.talkUsed = talkUsed;
    }

    public DalriVelEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getTalkUsed() {
        return talkUsed;
    }

    public void setTalkUsed(int talkUsed) {
        this.talkUsed = talkUsed;
    }
}
