/*
 * Holds the url string from CloudModule's presign calls; setUrl overwrites it.
 */
package com.dorbevo.sdk.api.network.base.bean.entity.aws;

public class AwsFilePreSign {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
