package com.dorbevo.sdk.api.network.base.bean.entity;

import java.util.List;

public class GatewayDevice {
    private String uuid;
    private String name;
    private String type;
    private String sn;
    private String mac;
    private String secret;
    private String version;
    private long local_ip;
    private long wanip;
    private String hb_domain;
    private long hb_server;
    private int hb_port;
    private String region;
    private float zone;
    private int online;
    private int mqtt_online;
    private int open_status;
    private long time;
    private int sort;
    private List<BindDevice> child;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSn() {
        return sn;
    }

    public String getMac() {
        return mac;
    }

    public String getSecret() {
        return secret;
    }

    public String getVersion() {
        return version;
    }

    public long getLocal_ip() {
        return local_ip;
    }

    public long getWanip() {
        return wanip;
    }

    public String getHb_domain() {
        return hb_domain;
    }

    public long getHb_server() {
        return hb_server;
    }

    public int getHb_port() {
        return hb_port;
    }

    public String getRegion() {
        return region;
    }

    public float getZone() {
        return zone;
    }

    public int getOnline() {
        return online;
    }

    public int getMqtt_online() {
        return mqtt_online;
    }

    public int getOpen_status() {
        return open_status;
    }

    public long getTime() {
        return time;
    }

    public int getSort() {
        return sort;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLocal_ip(long local_ip) {
        this.local_ip = local_ip;
    }

    public void setWanip(long wanip) {
        this.wanip = wanip;
    }

    public void setHb_domain(String hb_domain) {
        this.hb_domain = hb_domain;
    }

    public void setHb_server(long hb_server) {
        this.hb_server = hb_server;
    }

    public void setHb_port(int hb_port) {
        this.hb_port = hb_port;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setZone(float zone) {
        this.zone = zone;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setMqtt_online(int mqtt_online) {
        this.mqtt_online = mqtt_online;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setChild(List<BindDevice> child) {
        this.child = child;
    }
}
