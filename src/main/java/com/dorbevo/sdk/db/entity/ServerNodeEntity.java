/*
 * Plain holder for one row of the SERVER_NODE_ENTITY table, read and written by
 * ServerNodeEntityDao. Every field is a reference type and may be null, the id included, which
 * stays null until the DAO inserts the row and writes the generated row id back.
 */
package com.dorbevo.sdk.db.entity;

/**
 * Server addresses of an account; one row per account.
 */
public class ServerNodeEntity {

    private Long id;
    private String account;
    private String web;
    private String p2p;
    private String s3;
    private String region;
    private String ss;

    /**
     * Parameter order matches the DAO's column order, 0 to 6, so readEntity can pass cursor
     * columns straight through; reordering the parameters would silently swap stored values.
     */
    public ServerNodeEntity(Long id, String account, String web, String p2p, String s3, String region, String ss) {
        this.id = id;
        this.account = account;
        this.web = web;
        this.p2p = p2p;
        this.s3 = s3;
        this.region = region;
        this.ss = ss;
    }

    /**
     * Leaves every field null, so the DAO's hasKey reports no key until an id is set.
     */
    public ServerNodeEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getP2p() {
        return p2p;
    }

    public void setP2p(String p2p) {
        this.p2p = p2p;
    }

    public String getS3() {
        return s3;
    }

    public void setS3(String s3) {
        this.s3 = s3;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }
}
