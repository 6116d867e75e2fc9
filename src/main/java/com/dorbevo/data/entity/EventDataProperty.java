/*
 * Plain mutable holder for ten properties of a tracked event. Eight are strings, e_ts is a long
 * and e_code is an int. Unset strings read as null and the numbers as 0. The getters and setters
 * keep the field names exactly, underscores included. DbEventData extends this class and adds a
 * row id, so a stored row carries exactly these values.
 */
package com.dorbevo.data.entity;

public class EventDataProperty {
    private String uid;
    private String act;
    private String uuid;
    private String e_id;
    /**
     * A long, so a millisecond timestamp fits without overflow.
     */
    private long e_ts;
    private String e_p_id;
    private int e_code;
    private String ext_1;
    private String ext_2;
    private String ext_3;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getE_id() {
        return e_id;
    }

    public void setE_id(String e_id) {
        this.e_id = e_id;
    }

    public long getE_ts() {
        return e_ts;
    }

    public void setE_ts(long e_ts) {
        this.e_ts = e_ts;
    }

    public String getE_p_id() {
        return e_p_id;
    }

    public void setE_p_id(String e_p_id) {
        this.e_p_id = e_p_id;
    }

    public int getE_code() {
        return e_code;
    }

    public void setE_code(int e_code) {
        this.e_code = e_code;
    }

    public String getExt_1() {
        return ext_1;
    }

    public void setExt_1(String ext_1) {
        this.ext_1 = ext_1;
    }

    public String getExt_2() {
        return ext_2;
    }

    public void setExt_2(String ext_2) {
        this.ext_2 = ext_2;
    }

    public String getExt_3() {
        return ext_3;
    }

    public void setExt_3(String ext_3) {
        this.ext_3 = ext_3;
    }
}
