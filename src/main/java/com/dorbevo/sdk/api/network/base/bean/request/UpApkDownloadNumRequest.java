/*
 * Carries only a version string in a new Body, copied as given.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpApkDownloadNumRequest {
    public Body body;

    public UpApkDownloadNumRequest(String version) {
        body = new Body();
        body.version = version;
    }

    public static class Body {
        public String version;
    }
}
