/*
 * Keeps one process-wide set of login credentials, session tokens, service URLs, region,
 * third-party login fields, gap time, phone id and a gap-time-valid flag. Each apply…Bundle method
 * copies only the keys present in its Bundle into fields. It then hands that same Bundle to every
 * registered EventReporter with an integer type code (1 password, 2 account or third-party, 3
 * URLs, 4 tokens, 6 gap time, 7 phone id, 8 push token, 9 gap-valid). Gap time, phone id and the
 * gap-valid flag are also written to DetectConfig, and restore() clears everything before
 * reloading those three from it. Null bundles are ignored without notifying.
 */
package app.global;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.AnalyticsTracker;
import app.report.EventReporter;
import app.tracking.EventTracker;
import logging.AppLogger;
import util.ListUtils;

public class GlobalData {
    /**
     * String fields start as null and become empty strings after clearSession or clearAll, so
     * readers should treat both null and empty as no value; a Bundle key that is present with a
     * null value also stores null.
     */
    private String account;
    private String password;
    private String uid;
    private String token;
    private String refreshToken;
    private long expireTime;
    private String pushToken;
    private String webUrl;
    private String p2pUrl;
    private String s3Url;
    private String ssUrl;
    private String region;
    private String logFileName;
    private int buildType;
    /**
     * In-memory gap time; applyGapTimeBundle and restore change it, setGapTime does not, because
     * it only persists.
     */
    private int gapTime;
    private String phoneId;
    private boolean gapTimeValid;
    /**
     * Holds the Java default 0 until a clear, after which it is 1; the login type in DetectConfig
     * is read separately by getStoredLoginType.
     */
    private int loginType;
    private String thirdPartyOpenId;
    private int thirdPartyUserType;
    /**
     * Listeners reached by notifyListeners; addListener skips any listener equal to one already in
     * the list.
     */
    private List<EventReporter> listeners2 = new ArrayList<>();

    private GlobalData() {

    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialization runs that only once, even under concurrent first calls.
     */
    private static class SingletonHolder {
        private static final GlobalData instance = new GlobalData();
    }

    public static GlobalData getInstance() {
        return GlobalData.SingletonHolder.instance;
    }

    private void setAccount(String account) {
        this.account = account;
    }

    private void setPassword(String password) {
        this.password = password;
    }

    private void setUid(String uid) {
        this.uid = uid;
    }

    private void setToken(String token) {
        this.token = token;
    }

    private void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    private void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    private void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    private void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    private void setP2pUrl(String p2pUrl) {
        this.p2pUrl = p2pUrl;
    }

    private void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    private void setSsUrl(String ssUrl) {
        this.ssUrl = ssUrl;
    }

    private void setRegion(String region) {
        this.region = region;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setThirdPartyOpenId(String thirdPartyOpenId) {
        this.thirdPartyOpenId = thirdPartyOpenId;
    }

    public void setThirdPartyUserType(int thirdPartyUserType) {
        this.thirdPartyUserType = thirdPartyUserType;
    }

    /**
     * Keeps memory and DetectConfig in step; reached only from applyGapTimeBundle.
     */
    private void saveGapTime(int gapTime) {
        this.gapTime = gapTime;
        DetectConfig.getInstance().saveGapTime(gapTime);
    }

    /**
     * Writes only through DetectConfig.persistGapTime. The gapTime field and listeners are
     * untouched, so getGapTime keeps returning the old value until applyGapTimeBundle or restore
     * changes it.
     */
    public void setGapTime(int gapTime) {
        persistGapTime(gapTime);
    }

    /**
     * Same two-place write as saveGapTime, reached only from applyGapTimeValidBundle.
     */
    private void saveGapTimeValid(boolean isValid) {
        this.gapTimeValid = isValid;
        DetectConfig.getInstance().saveGapTimeValid(isValid);
    }

    private void savePhoneId(String phoneId) {
        this.phoneId = phoneId;
        DetectConfig.getInstance().savePhoneId(phoneId);
    }

    public void setLogFileName(String logFileName) {
        this.logFileName = logFileName;
    }

    /**
     * Sets account and password from whichever keys exist and leaves absent ones unchanged; for
     * example, a bundle with only "account" keeps the old password. Listeners get code 2 even when
     * neither key is present.
     */
    public void applyAccountBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("account")) {
            setAccount(bundle.getString("account"));
        }

        if (bundle.containsKey("password")) {
            setPassword(bundle.getString("password"));
        }

        notifyListeners(2, bundle);
    }

    /**
     * Each of the five keys is applied independently, so a bundle can update just one URL;
     * listeners get code 3 with the full bundle.
     */
    public void applyUrlBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("web_url")) {
            setWebUrl(bundle.getString("web_url"));
        }

        if (bundle.containsKey("p2p_url")) {
            setP2pUrl(bundle.getString("p2p_url"));
        }

        if (bundle.containsKey("s3_url")) {
            setS3Url(bundle.getString("s3_url"));
        }

        if (bundle.containsKey("ss_url")) {
            setSsUrl(bundle.getString("ss_url"));
        }

        if (bundle.containsKey("region")) {
            setRegion(bundle.getString("region"));
        }

        notifyListeners(3, bundle);
    }

    /**
     * Updates memory and DetectConfig; Bundle.getInt returns 0 when the stored value is not an
     * int, so a mistyped gap_time becomes 0.
     */
    public void applyGapTimeBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("gap_time")) {
            saveGapTime(bundle.getInt("gap_time"));
        }

        notifyListeners(6, bundle);
    }

    /**
     * Listeners get code 9 whether or not the flag key was present.
     */
    public void applyGapTimeValidBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("gap_time_valid")) {
            saveGapTimeValid(bundle.getBoolean("gap_time_valid"));
        }

        notifyListeners(9, bundle);
    }

    /**
     * Password only; listeners get code 1, whereas applyAccountBundle also reads "password" but
     * reports code 2.
     */
    public void applyPasswordBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("password")) {
            setPassword(bundle.getString("password"));
        }

        notifyListeners(1, bundle);
    }

    /**
     * Shares code 2 with applyAccountBundle, so listeners must inspect the bundle keys to tell an
     * account update from a third-party login update.
     */
    public void applyThirdPartyBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("login_type")) {
            setLoginType(bundle.getInt("login_type"));
        }

        if (bundle.containsKey("third_party_open_id")) {
            setThirdPartyOpenId(bundle.getString("third_party_open_id"));
        }

        if (bundle.containsKey("third_party_user_type")) {
            setThirdPartyUserType(bundle.getInt("third_party_user_type"));
        }

        notifyListeners(2, bundle);
    }

    /**
     * Wraps the value so it follows the same path as applyPasswordBundle and listeners see code 1;
     * a null password is stored as null.
     */
    public void setPasswordAndApply(String password) {
        Bundle bundle = new Bundle();
        bundle.putString("password", password);
        applyPasswordBundle(bundle);
    }

    /**
     * Uses List.contains, so an equal listener is not added twice; the list is recreated if it was
     * ever null.
     */
    public void addListener(EventReporter eventReporter) {
        if (listeners2 == null) {
            listeners2 = new ArrayList<>();
        }

        if (listeners2.contains(eventReporter)) {
            return;
        }

        listeners2.add(eventReporter);
    }

    /**
     * Phone id is persisted to DetectConfig as well; listeners get code 7.
     */
    public void applyPhoneIdBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("phone_id")) {
            savePhoneId(bundle.getString("phone_id"));
        }

        notifyListeners(7, bundle);
    }

    /**
     * Push token stays in memory only, unlike phone id; listeners get code 8.
     */
    public void applyPushTokenBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("push_token")) {
            setPushToken(bundle.getString("push_token"));
        }

        notifyListeners(8, bundle);
    }

    /**
     * Token, refresh token and expiry each update only if present. Listeners get code 4, the same
     * code as applyUserTokenBundle, which also handles uid.
     */
    public void applyTokenBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("token")) {
            setToken(bundle.getString("token"));
        }

        if (bundle.containsKey("refresh_token")) {
            setRefreshToken(bundle.getString("refresh_token"));
        }

        if (bundle.containsKey("expire_time")) {
            setExpireTime(bundle.getLong("expire_time"));
        }

        notifyListeners(4, bundle);
    }

    public void applyUserTokenBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("uid")) {
            setUid(bundle.getString("uid"));
            // The uid also goes to EventTracker and AnalyticsTracker, but only when the key
            // exists, so a token-only bundle leaves their user ids as they were.
            EventTracker.getInstance().setUserId(bundle.getString("uid"));
            AnalyticsTracker.getInstance().setUserId(bundle.getString("uid"));
        }

        if (bundle.containsKey("token")) {
            setToken(bundle.getString("token"));
        }

        if (bundle.containsKey("refresh_token")) {
            setRefreshToken(bundle.getString("refresh_token"));
        }

        if (bundle.containsKey("expire_time")) {
            setExpireTime(bundle.getLong("expire_time"));
        }

        notifyListeners(4, bundle);
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getP2pUrl() {
        return p2pUrl;
    }

    public String getS3Url() {
        return s3Url;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Reads DetectConfig, not the loginType field; nothing in this class writes login type to
     * DetectConfig, so the two values can differ.
     */
    public int getStoredLoginType() {
        return DetectConfig.getInstance().getStoredLoginType();
    }

    public int getLoginType() {
        return this.loginType;
    }

    public String getThirdPartyOpenId() {
        return thirdPartyOpenId;
    }

    /** Nothing sets a build type, so it stays 0 (release: no forced file logging). */
    public int getBuildType() {
        return buildType;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public int getGapTime() {
        return gapTime;
    }

    public boolean isGapTimeValid() {
        return gapTimeValid;
    }

    public String getPhoneId() {
        return phoneId;
    }

    /**
     * clearAll must run first. It zeroes gapTime, phoneId and gapTimeValid in memory, and the
     * three reads below then put back the persisted values while every session field stays empty.
     */
    public void restore() {
        clearAll();
        gapTime = DetectConfig.getInstance().getGapTime();
        phoneId = DetectConfig.getInstance().getPhoneId();
        gapTimeValid = DetectConfig.getInstance().isGapTimeValid();
    }

    private void persistGapTime(int gapTime) {
        DetectConfig.getInstance().persistGapTime(gapTime);
    }

    /**
     * Secrets are logged only as whether they are non-empty: password "abc" logs mPassword=true,
     * and an empty or null token logs mToken=false. Account, uid and URLs are logged as stored,
     * then DetectConfig prints its own state.
     */
    public void logState(String fun) {
        String log = fun + " mAccount=" + account +
                " mPassword=" + !TextUtils.isEmpty(password) +
                " mUid=" + uid +
                " mToken=" + !TextUtils.isEmpty(token) +
                " mRefreshToken=" + !TextUtils.isEmpty(refreshToken) +
                " mExpireTime=" + expireTime +
                " mPushToken=" + !TextUtils.isEmpty(pushToken) +
                " mWebUrl=" + webUrl +
                " mP2pUrl=" + p2pUrl +
                " mS3Url=" + s3Url +
                " mRegion=" + region +
                " mSsUrl=" + ssUrl +
                " logFileName=" + logFileName +
                " gapTime=" + gapTime +
                " phoneId=" + phoneId +
                " mLoginType=" + loginType +
                " mThirdPartyOpenId=" + thirdPartyOpenId +
                " mThirdPartyUserType=" + thirdPartyUserType +
                " gapTimeValid=" + gapTimeValid;
        AppLogger.log("-->> GlobalData log " + log);
        DetectConfig.getInstance().printLog();
    }

    /**
     * Returns early when no listeners are registered. Each listener receives the same Bundle
     * object, so changes one listener makes to it are visible to listeners called later.
     */
    public void notifyListeners(int type, Bundle bundle) {
        if (ListUtils.isEmpty(listeners2)) {
            return;
        }

        Iterator<EventReporter> iterator = ListUtils.copy(listeners2).iterator();
        while (iterator.hasNext()) {
            EventReporter eventReporter = iterator.next();
            eventReporter.report(type, bundle);
        }
    }

    /**
     * Resets login and connection fields to empty strings, expiry to 0 and login type to 1. It
     * keeps gapTime, phoneId, gapTimeValid, logFileName and buildType, and touches neither
     * DetectConfig nor listeners.
     */
    public void clearSession() {
        account = new String();
        password = new String();
        uid = new String();
        token = new String();
        refreshToken = new String();
        expireTime = 0;
        pushToken = new String();
        webUrl = new String();
        p2pUrl = new String();
        s3Url = new String();
        ssUrl = new String();
        region = new String();
        loginType = 1;
        thirdPartyOpenId = new String();
        thirdPartyUserType = 0;
    }

    /**
     * Like clearSession, but also zeroes gapTime, phoneId and gapTimeValid in memory only.
     * DetectConfig keeps them, which is what lets restore reload them.
     */
    public void clearAll() {
        account = new String();
        password = new String();
        uid = new String();
        token = new String();
        refreshToken = new String();
        expireTime = 0;
        pushToken = new String();
        webUrl = new String();
        p2pUrl = new String();
        s3Url = new String();
        ssUrl = new String();
        region = new String();
        gapTime = 0;
        phoneId = new String();
        loginType = 1;
        thirdPartyOpenId = new String();
        thirdPartyUserType = 0;
        gapTimeValid = false;
    }
}
