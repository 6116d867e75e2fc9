/*
 * Describes one cloud file download: the device and user, start time, file type, expiration, bind
 * type, file prefix, pre-signed URL and where to save the file. Setters store values without
 * checks, and getSaveFilePath and toLog build strings from the stored fields.
 */
package com.dorbevo.sdk.bean;

import java.io.File;

public class DownloadCloudFileParam {
    private String deviceId;
    private String userId;
    private long startTime;
    private String fileType;
    private int expiration;
    private int bindType;
    private String savePath;
    private String saveFileName;
    private String filePrefix;
    private String preSignUrl;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getExpiration() {
        return expiration;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }

    public String getFilePrefix() {
        return filePrefix;
    }

    public void setFilePrefix(String filePrefix) {
        this.filePrefix = filePrefix;
    }

    public String getPreSignUrl() {
        return preSignUrl;
    }

    public void setPreSignUrl(String preSignUrl) {
        this.preSignUrl = preSignUrl;
    }

    /**
     * Joins the two parts with File.separator and no checks: savePath "/tmp/dl" and saveFileName
     * "a.mp4" give "/tmp/dl/a.mp4". A trailing separator on savePath doubles the separator, and a
     * null part prints as "null".
     */
    public String getSaveFilePath() {
        return savePath + File.separator + saveFileName;
    }

    /**
     * Lists every field except preSignUrl, and prints the joined save path in place of savePath
     * and saveFileName.
     */
    public String toLog() {
        return "{deviceId:" + deviceId + ", userId:" + userId + ", startTime:" + startTime
                + ", fileType:" + fileType + ", expiration:" + expiration + ", bindType:" + bindType
                + ", filePrefix:" + filePrefix + ", save:" + getSaveFilePath() + "}";
    }
}
