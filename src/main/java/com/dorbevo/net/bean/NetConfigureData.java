/*
 * Holds the network settings as plain fields: a platform number, two base URLs, a host name, and
 * an app id and secret. It has one getter and one setter per field and no logic of its own. The
 * four-argument constructor leaves the app id and secret null, so callers that need them must set
 * them afterward.
 */
package com.dorbevo.net.bean;

public class NetConfigureData {
    /**
     * A primitive int, so an object built with the no-argument constructor has platform 0.
     */
    private int platform;
    private String baseUrl;
    private String baseBrainUrl;
    private String baseHostName;
    private String appId;
    private String appSecret;

    /**
     * Leaves all String fields null and platform at 0. Fill them through the setters.
     */
    public NetConfigureData() {
    }

    public NetConfigureData(int platform, String baseUrl, String baseBrainUrl, String baseHostName, String appId, String appSecret) {
        this.platform = platform;
        this.baseUrl = baseUrl;
        this.baseBrainUrl = baseBrainUrl;
        this.baseHostName = baseHostName;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /**
     * Does not touch appId or appSecret, so both stay null until setAppId and setAppSecret are
     * called.
     */
    public NetConfigureData(int platform, String baseUrl, String baseBrainUrl, String baseHostName) {
        this.platform = platform;
        this.baseUrl = baseUrl;
        this.baseBrainUrl = baseBrainUrl;
        this.baseHostName = baseHostName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getBaseBrainUrl() {
        return baseBrainUrl;
    }

    public String getBaseHostName() {
        return baseHostName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPlatform() {
        return platform;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setBaseBrainUrl(String baseBrainUrl) {
        this.baseBrainUrl = baseBrainUrl;
    }

    public void setBaseHostName(String baseHostName) {
        this.baseHostName = baseHostName;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
