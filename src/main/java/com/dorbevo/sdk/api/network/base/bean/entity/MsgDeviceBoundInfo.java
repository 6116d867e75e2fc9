/*
 * Mutable message body about a bound device: uuid, account, nickname, puuid and region, each set
 * through its own setter.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgDeviceBoundInfo {
    private String uuid;
    private String account;
    private String nickname;
    private String puuid;
    private String region;

    public String getUuid() {
        return uuid;
    }

    public String getPuuid() {
        return puuid;
    }

    /**
     * Setters assign directly, so every field stays null until its setter runs, and a second call
     * keeps only the last value.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPuuid(String puuid) {
        this.puuid = puuid;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
