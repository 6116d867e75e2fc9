/*
 * Mutable holder for network settings: an int platform code, three base addresses or host names,
 * and an app id and secret. Values come in through one of the constructors or the setters and are
 * read back through the getters, with no checks or defaults beyond Java's own.
 */
package com.dorbevo.sdk.api.network.base.bean;

public class NetConfigureData {

    private int platform;
    private String baseUrl;
    private String baseBrainUrl;
    private String baseHostName;
    private String appId;
    private String appSecret;

    /**
     * Leaves platform at 0 and every string null, so any value not given later through a setter
     * reads back as 0 or null.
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
     * Takes the same inputs as the six-argument form minus the credentials, so appId and appSecret
     * stay null until setAppId and setAppSecret are called.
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
