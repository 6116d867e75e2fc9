/*
 * Gives other code a singleton front to the GlobalData singleton. Each getter, the listener
 * registration, the log call and the two writes forward straight to GlobalData without caching, so
 * results reflect its current fields.
 */
package app.global;

import android.os.Bundle;

import app.report.EventReporter;

public class GlobalDataAccessor {
    public static int state = 0;

    private GlobalDataAccessor() {

    }

    private static class SingletonHolder {
        private static final GlobalDataAccessor instance = new GlobalDataAccessor();
    }

    /**
     * Same lazy holder idiom as GlobalData; the instance has no instance fields of its own.
     */
    public static GlobalDataAccessor getInstance() {
        return SingletonHolder.instance;
    }

    public void registerListener(EventReporter eventReporter) {
        GlobalData.getInstance().addListener(eventReporter);
    }

    public String getAccount() {
        return GlobalData.getInstance().getAccount();
    }

    public int getGapTime() {
        return GlobalData.getInstance().getGapTime();
    }

    public String getP2pUrl() {
        return GlobalData.getInstance().getP2pUrl();
    }

    public String getPassword() {
        return GlobalData.getInstance().getPassword();
    }

    public String getPhoneId() {
        return GlobalData.getInstance().getPhoneId();
    }

    public String getPushToken() {
        return GlobalData.getInstance().getPushToken();
    }

    public String getRegion() {
        return GlobalData.getInstance().getRegion();
    }

    public String getS3Url() {
        return GlobalData.getInstance().getS3Url();
    }

    public String getToken() {
        return GlobalData.getInstance().getToken();
    }

    public String getUid() {
        return GlobalData.getInstance().getUid();
    }

    public String getWebUrl() {
        return GlobalData.getInstance().getWebUrl();
    }

    /** Event tracking's "cache size" carries the server gap time that it adds to timestamps. */
    public int getCacheSize() {
        return GlobalData.getInstance().getGapTime();
    }

    /** Tags tracked events with this run's log file name. */
    public String getTag() {
        return GlobalData.getInstance().getLogFileName();
    }

    /**
     * Logs GlobalData fields prefixed with fun, with secrets reduced to empty or non-empty flags.
     */
    public void logGlobalData(String fun) {
        GlobalData.getInstance().logState(fun);
    }

    /**
     * Goes through GlobalData.setGapTime, which persists to DetectConfig only, so getGapTime and
     * getCacheSize called right after still return the previous in-memory value.
     */
    public void setStoredGapTime(int gapTime) {
        GlobalData.getInstance().setGapTime(gapTime);
    }

    /**
     * Stores the push token in memory and notifies GlobalData listeners with code 8; a null bundle
     * does nothing.
     */
    public void applyPushTokenBundle(Bundle bundle) {
        GlobalData.getInstance().applyPushTokenBundle(bundle);
    }
}
