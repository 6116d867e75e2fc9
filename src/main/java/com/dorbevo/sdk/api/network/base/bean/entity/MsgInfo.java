/*
 * Carries account, nickname, device and share fields for one message kind.
 * MsgAllInfo.obtainMsgInfo fills every field, and these accessors only store and return values.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class MsgInfo {
	private String account;
	private String nickname;
	private String device;
	/**
	 * share_id is an int, so a missing value reads as 0.
	 */
	private int share_id;
	private String share_status;

	public String getAccount() {
		return account;
	}

	public String getDevice() {
		return device;
	}

	public String getNickname() {
		return nickname;
	}

	public int getShare_id() {
		return share_id;
	}

	public String getShare_status() {
		return share_status;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setShare_id(int share_id) {
		this.share_id = share_id;
	}

	public void setShare_status(String share_status) {
		this.share_status = share_status;
	}
}
