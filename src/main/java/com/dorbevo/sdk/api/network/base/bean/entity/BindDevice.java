/*
 * Holds one device record as plain mutable state: string identifiers and names, model and firmware
 * fields, address and port numbers, and int flags and levels. Every field has a public setter, so
 * a caller can build or patch a record one field at a time. GatewayDevice extends this class with
 * a list of child BindDevice records, so a gateway and each of its children share this one shape.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class BindDevice {
    /**
     * A primitive int, so it reads 0 when never set, and a missing id cannot be told apart from an
     * id of 0.
     */
    private int id;
    /**
     * The String fields have no default and no validation: they are null until set, and empty or
     * null values pass through unchanged.
     */
    private String uuid;
    private String puuid;
    private String type;
    private String model;
    private String name;
    private String nickname;
    private String uid;
    private String account;
    private String sn;
    private String mac;
    private String secret;
    private String version;
    /**
     * The getter and setter keep the underscore, e.g. getP_model and setP_model, so renaming this
     * field means renaming both accessors.
     */
    private String p_model;
    private String p_version;
    private int model_type;
    /**
     * local_ip and wanip are held as long numbers rather than strings, and each reads 0 when
     * unset.
     */
    private long local_ip;
    private long wanip;
    /**
     * hb_domain is a String, while hb_server is a long and hb_port an int; an unset port reads 0.
     */
    private String hb_domain;
    private long hb_server;
    private int hb_port;
    private String region;
    /**
     * A float, so it can hold a fractional value such as 5.5; it reads 0.0 when unset.
     */
    private float zone;
    /**
     * online, mqtt_online and open_status are separate ints, and nothing in this class keeps them
     * consistent with one another.
     */
    private int online;
    private int mqtt_online;
    private int open_status;
    /**
     * A long, so it can hold values past the int limit of 2147483647.
     */
    private long time;
    private int sort;
    private int bind_type;
    /**
     * The is_ flags are ints rather than booleans, so any int is accepted, and callers decide how
     * to read values other than 0 and 1.
     */
    private int is_notice;
    private int is_theft;
    private int is_google;
    private int is_alexa;
    /**
     * wifi_level and battery_level have no range check: their setters store any int exactly as
     * passed.
     */
    private int wifi_level;
    private int battery_level;

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPuuid() {
        return puuid;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getAccount() {
        return account;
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

    public String getP_model() {
        return p_model;
    }

    public String getP_version() {
        return p_version;
    }

    public int getModel_type() {
        return model_type;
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

    public int getBind_type() {
        return bind_type;
    }

    public int getIs_notice() {
        return is_notice;
    }

    public int getIs_theft() {
        return is_theft;
    }

    public int getIs_google() {
        return is_google;
    }

    public int getIs_alexa() {
        return is_alexa;
    }

    public int getWifi_level() {
        return wifi_level;
    }

    public int getBattery_level() {
        return battery_level;
    }

    /**
     * Each setter assigns without checks, so passing null to a String setter clears that field,
     * and a second call keeps only the last value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPuuid(String puuid) {
        this.puuid = puuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public void setP_model(String p_model) {
        this.p_model = p_model;
    }

    public void setP_version(String p_version) {
        this.p_version = p_version;
    }

    public void setModel_type(int model_type) {
        this.model_type = model_type;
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setBind_type(int bind_type) {
        this.bind_type = bind_type;
    }

    public void setIs_notice(int is_notice) {
        this.is_notice = is_notice;
    }

    public void setIs_theft(int is_theft) {
        this.is_theft = is_theft;
    }

    public void setIs_google(int is_google) {
        this.is_google = is_google;
    }

    public void setIs_alexa(int is_alexa) {
        this.is_alexa = is_alexa;
    }

    public void setWifi_level(int wifi_level) {
        this.wifi_level = wifi_level;
    }

    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }
}
