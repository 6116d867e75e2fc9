/*
 * Result of a cloud upload: the resulting URL and a success flag, both set through setters.
 */
package com.dorbevo.sdk.bean;

public class CloudUploadResult {
    private String url;
    private boolean successful;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
