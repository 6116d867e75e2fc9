/*
 * Holds a set of endpoint strings, a region, an exist flag and a schema list. The accessors store
 * and return values as given, with no checks.
 */
package com.dorbevo.sdk.api.network.base.bean.entity.brain;

import java.util.List;

public class BrainUrlResult {
	/**
	 * exist is an int rather than a boolean, and it reads as 0 if it is never set.
	 */
	private int exist;
	private String mq;
	private String ms;
	private String p2p;
	private String region;
	private String s3;
	private List<String> schema;
	private String ss;
	private String web;

	public int getExist() {
		return exist;
	}

	public String getMq() {
		return mq;
	}

	public String getMs() {
		return ms;
	}

	public String getP2p() {
		return p2p;
	}

	public String getRegion() {
		return region;
	}

	public String getS3() {
		return s3;
	}

	public List<String> getSchema() {
		return schema;
	}

	public String getSs() {
		return ss;
	}

	public String getWeb() {
		return web;
	}

	public void setExist(int exist) {
		this.exist = exist;
	}

	public void setMq(String mq) {
		this.mq = mq;
	}

	public void setMs(String ms) {
		this.ms = ms;
	}

	public void setP2p(String p2p) {
		this.p2p = p2p;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setS3(String s3) {
		this.s3 = s3;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through getSchema.
	 */
	public void setSchema(List<String> schema) {
		this.schema = schema;
	}

	public void setSs(String ss) {
		this.ss = ss;
	}

	public void setWeb(String web) {
		this.web = web;
	}
}
