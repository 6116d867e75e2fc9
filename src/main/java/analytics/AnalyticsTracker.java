/*
 * Wraps one FirebaseAnalytics instance in a lazily created singleton so the app can log events,
 * set user properties and a user id, and set the session timeout. init must run first with a
 * non-null Context. Until then every other method returns at once, because each checks whether the
 * analytics field is still null. Input is filtered before it reaches Firebase: empty event names
 * or bundles, empty property keys or values, and empty or unchanged user ids are dropped.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * 通用埋点
 */
public class AnalyticsTracker {

    private FirebaseAnalytics analytics;
    private String userId;

    /**
     * 初始化 Analytics
     *
     * @param context context
     */
    public void init(Context context) {
        // Only the first call with a non-null context creates the instance; later calls see a
        // non-null field and leave it unchanged.
        if (isDisabled() && context != null) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * 记录事件
     *
     * @param event  事件名
     * @param params 参数
     */
    public void logEvent(String event, Bundle params) {
        if (isDisabled() || TextUtils.isEmpty(event) || params == null || params.isEmpty()) {
            return;
        }
        analytics.logEvent(event,params);
    }

    /**
     * 设置会话超时时长, 默认1800s
     *
     * @param sessionTimeout 毫秒
     */
    public void setSessionTimeout(long sessionTimeout) {
        if (isDisabled()) {
            return;
        }
        analytics.setSessionTimeoutDuration(sessionTimeout);
    }

    /**
     * 设置用户属性
     *
     * @param properties 用户属性
     */
    public void setUserProperties(Map<String, String> properties) {
        if (isDisabled() || properties == null || properties.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            // A bad entry is skipped on its own, so the remaining valid entries are still sent.
            if (entry == null || TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            analytics.setUserProperty(entry.getKey(),entry.getValue());
        }
    }

    /**
     * 设置用户id
     *
     * @param userId 用户id
     */
    public void setUserId(String userId) {
        // The last id sent is cached so repeats are skipped; for example, after "abc" a later
        // "ABC" is ignored because the comparison ignores case, and an empty id never clears the
        // stored one.
        if (isDisabled() || !isDifferentUserId(userId)) {
            return;
        }
        this.userId = userId;
        analytics.setUserId(userId);
    }

    private AnalyticsTracker() {

    }

    private boolean isDisabled() {
        return analytics == null;
    }

    private boolean isDifferentUserId(String newUserId) {
        return !TextUtils.isEmpty(newUserId) && !newUserId.equalsIgnoreCase(userId);
    }

    public static AnalyticsTracker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class loads on the first getInstance call, so the tracker is created lazily and
     * exactly once under JVM class-initialization locking.
     */
    private static class SingletonHolder {
        private static final AnalyticsTracker instance = new AnalyticsTracker();
    }
}
