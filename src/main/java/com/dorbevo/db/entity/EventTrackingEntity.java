/*
 * Holds one tracked event as a mutable object with twelve fields and a getter and setter for each,
 * so the DAO can read and write it. The id is a nullable Long: it stays null until an insert
 * assigns the row id, and the DAO treats a null id as "no key yet". The two int fields can never
 * be null and default to 0, which matches their NOT NULL columns.
 */
package com.dorbevo.db.entity;

public class EventTrackingEntity {

    /**
     * Null means the row has not been inserted yet. After an insert the DAO writes the new row id
     * here.
     */
    private Long id;
    private String udid;
    private String act;
    private String uid;
    private String uuid;
    private String e_id;
    /**
     * A primitive int, so it is 0 rather than null when never set. It is stored in a NOT NULL
     * column.
     */
    private int e_ts;
    private String e_p_id;
    /**
     * A primitive int like e_ts, so it defaults to 0 and is always written to its NOT NULL column.
     */
    private int e_code;
    private String ext_1;
    private String ext_2;
    private String ext_3;

    /**
     * The parameters follow the column order 0 to 11, which is the order the DAO's readEntity
     * passes cursor values in.
     */
    public EventTrackingEntity(Long id, String udid, String act, String uid, String uuid, String e_id, int e_ts, String e_p_id, int e_code, String ext_1, String ext_2, String ext_3) {
        this.id = id;
        this.udid = udid;
        this.act = act;
        this.uid = uid;
        this.uuid = uuid;
        this.e_id = e_id;
        this.e_ts = e_ts;
        this.e_p_id = e_p_id;
        this.e_code = e_code;
        this.ext_1 = ext_1;
        this.ext_2 = ext_2;
        this.ext_3 = ext_3;
    }

    /**
     * Leaves every reference field null and both int fields at 0. The DAO's in-place readEntity
     * then fills it through the setters.
     */
    public EventTrackingEntity() {
    }

    public String getAct() {
        return act;
    }

    public int getE_code() {
        return e_code;
    }

    public String getE_id() {
        return e_id;
    }

    public String getE_p_id() {
        return e_p_id;
    }

    public int getE_ts() {
        return e_ts;
    }

    public String getExt_1() {
        return ext_1;
    }

    public String getExt_2() {
        return ext_2;
    }

    public String getExt_3() {
        return ext_3;
    }

    public Long getId() {
        return id;
    }

    public String getUdid() {
        return udid;
    }

    public String getUid() {
        return uid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setE_code(int e_code) {
        this.e_code = e_code;
    }

    public void setE_id(String e_id) {
        this.e_id = e_id;
    }

    public void setE_p_id(String e_p_id) {
        this.e_p_id = e_p_id;
    }

    public void setE_ts(int e_ts) {
        this.e_ts = e_ts;
    }

    public void setExt_1(String ext_1) {
        this.ext_1 = ext_1;
    }

    public void setExt_2(String ext_2) {
        this.ext_2 = ext_2;
    }

    public void setExt_3(String ext_3) {
        this.ext_3 = ext_3;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
