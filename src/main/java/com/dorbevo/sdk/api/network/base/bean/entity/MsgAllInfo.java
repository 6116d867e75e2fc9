/*
 * Holds one flat message payload whose fields cover several message kinds, and turns it into
 * narrower objects, one per kind. Each obtain method builds a new target object and copies only
 * the fields that kind uses, so any field never set arrives there as null or 0. The flat object is
 * filled through its setters first, and each obtain call reads whatever values are present at that
 * moment.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgAllInfo {
    private int status;
    private int id;
    private String url;
    /**
     * content is copied to three places: the msg of MsgActiveInfo, and the content of the feedback
     * and system objects.
     */
    private String content;
    /**
     * msg is copied only into the feedback object; the active-info message is taken from content
     * instead.
     */
    private String msg;
    private String uuid;
    private String name;
    /**
     * An int, so a level that was never set reads as 0 and looks the same as a real 0.
     */
    private int battery_level;
    private String puuid;
    private String region;
    private String account;
    private String nickname;
    private String phone_code;
    private String phone_brand;
    private String login_ip;
    private String device;
    private String device_name;
    private String order_id;
    private int uid;
    private String pack_name;
    private String time_unit;
    private int duration;
    private int share_id;
    private String share_status;
    /**
     * A long, passed unchanged into the free-trial object; no unit conversion happens here.
     */
    private long expire_date;
    private String pro_model;
	private String feed_type_name;
	private int feedback_status;
	private int file_time;

	/**
	 * Maps content, not msg, onto the result's msg field, so text meant for an active message must
	 * be set through setContent.
	 */
	public MsgActiveInfo obtainMsgActiveInfo() {
        MsgActiveInfo result = new MsgActiveInfo();
        result.setId(id);
        result.setStatus(status);
        result.setUrl(url);
        result.setMsg(content);
        return result;
    }

    /**
     * Copies only uuid, name and battery_level; the result knows nothing of the account or device
     * fields.
     */
    public MsgBatteryInfo obtainMsgBatteryInfo() {
        MsgBatteryInfo result = new MsgBatteryInfo();
        result.setUuid(uuid);
        result.setName(name);
        result.setBattery_level(battery_level);

        return result;
    }

    /**
     * Copies the device-binding fields uuid, account, nickname, puuid and region.
     */
    public MsgDeviceBoundInfo obtainMsgDeviceBoundInfo() {
        MsgDeviceBoundInfo result = new MsgDeviceBoundInfo();
        result.setUuid(uuid);
		result.setAccount(account);
        result.setNickname(nickname);
        result.setPuuid(puuid);
        result.setRegion(region);
        return result;
    }

	/**
	 * The only conversion that copies both content and msg, alongside uid, status, model and type
	 * name.
	 */
	public MsgFeedbackInfo obtainMsgFeedbackInfo() {
		MsgFeedbackInfo result = new MsgFeedbackInfo();
		result.setUid(uid);
		result.setContent(content);
		result.setFeedback_status(feedback_status);
		result.setPro_model(pro_model);
		result.setFeed_type_name(feed_type_name);
		result.setMsg(msg);
		return result;
	}

	/**
	 * Copies device_name, uuid, uid and expire_date.
	 */
	public MsgFreeTrialStorageInfo obtainMsgFreeTrialStorageInfo() {
		MsgFreeTrialStorageInfo result = new MsgFreeTrialStorageInfo();
		result.setDevice_name(device_name);
		result.setUuid(uuid);
		result.setUid(uid);
		result.setExpire_date(expire_date);
		return result;
	}

	/**
	 * Fills every field of MsgInfo from the matching fields here.
	 */
	public MsgInfo obtainMsgInfo() {
		MsgInfo result = new MsgInfo();
		result.setAccount(account);
		result.setDevice(device);
		result.setNickname(nickname);
		result.setShare_id(share_id);
		result.setShare_status(share_status);
		return result;
	}

    /**
     * Copies device, order_id, uid and pack_name.
     */
    public MsgOrderInfo obtainMsgOrderInfo() {
        MsgOrderInfo result = new MsgOrderInfo();
        result.setDevice(device);
		result.setOrder_id(order_id);
		result.setUid(uid);
        result.setPack_name(pack_name);
        return result;
    }

    /**
     * Copies the fields that describe a login from another phone: account, phone code and brand,
     * and login IP.
     */
    public MsgOtherLogin obtainMsgOtherLogin() {
        MsgOtherLogin result = new MsgOtherLogin();
        result.setAccount(account);
        result.setPhone_code(phone_code);
        result.setPhone_brand(phone_brand);
        result.setLogin_ip(login_ip);
        return result;
    }

	/**
	 * Copies only device.
	 */
	public MsgSubscribeInfo obtainMsgSubscribeInfo() {
		MsgSubscribeInfo result = new MsgSubscribeInfo();
		result.setDevice(device);
		return result;
	}

	/**
	 * Copies only content.
	 */
	public MsgSysInfo obtainMsgSysInfo() {
		MsgSysInfo result = new MsgSysInfo();
		result.setContent(content);
		return result;
	}

	/**
	 * Getters return stored values as is, with no defaults beyond Java's null and 0.
	 */
	public String getAccount() {
        return account;
    }

    public int getBattery_level() {
        return battery_level;
    }

    public String getContent() {
        return content;
    }

    public String getDevice() {
        return device;
    }

    public String getDevice_name() {
		return device_name;
	}

    public int getDuration() {
        return duration;
    }

    public long getExpire_date() {
        return expire_date;
    }

    public String getFeed_type_name() {
        return feed_type_name;
    }

    public int getFeedback_status() {
        return feedback_status;
    }

    public int getFile_time() {
        return file_time;
    }

    public int getId() {
        return id;
    }

    public String getLogin_ip() {
        return login_ip;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPack_name() {
        return pack_name;
    }

    public String getPhone_brand() {
        return phone_brand;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public String getPro_model() {
        return pro_model;
    }

    public String getPuuid() {
        return puuid;
    }

    public String getRegion() {
        return region;
    }

    public int getShare_id() {
        return share_id;
    }

    public String getShare_status() {
        return share_status;
    }

    public int getStatus() {
        return status;
    }

    public String getTime_unit() {
        return time_unit;
    }

    public int getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Setters store values without checks. Later obtain calls see the change, but objects already
     * obtained keep the old values.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevice_name(String device_name) {
		this.device_name = device_name;
	}

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }

    public void setFeed_type_name(String feed_type_name) {
        this.feed_type_name = feed_type_name;
    }

    public void setFeedback_status(int feedback_status) {
        this.feedback_status = feedback_status;
    }

    public void setFile_time(int file_time) {
        this.file_time = file_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public void setPhone_brand(String phone_brand) {
        this.phone_brand = phone_brand;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public void setPro_model(String pro_model) {
        this.pro_model = pro_model;
    }

    public void setPuuid(String puuid) {
        this.puuid = puuid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }

    public void setShare_status(String share_status) {
        this.share_status = share_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime_unit(String time_unit) {
        this.time_unit = time_unit;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
