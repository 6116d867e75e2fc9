/*
 * CloudModule.updateDownloadState posts the nested Body, not this wrapper, so new fields belong in
 * Body; zone is an int.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UpdateDownloadStateRequest {
    public Body body;

    public UpdateDownloadStateRequest(String uid, String time, int zone) {
        body = new Body();
        body.uid = uid;
        body.time = time;
        body.zone = zone;
    }

    public static class Body {
        public String uid;
        public String time;
        public int zone;
    }
}
