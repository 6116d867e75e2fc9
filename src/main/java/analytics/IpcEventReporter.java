/*
 * Builds string-only Bundles for IPC screen events and passes each to AnalyticsTracker.logEvent
 * under a fixed event name, so nothing is recorded until AnalyticsTracker.init has run. Every
 * method creates a fresh Bundle, so calls share no state and may come in any order. The device
 * uuid key is written with the same literal in all four methods.
 */
package analytics;

import android.os.Bundle;

/**
 * IPC相关埋点
 *
 */
public class IpcEventReporter {

    /**
     * 云付费套餐页 加载完成
     */
    public void reportLoadComplete(String deviceUUID, String deviceName, String deviceModel, String source, String language, String flag, String result) {
        // reportLoadStart fills the same first four keys; this method adds the language, flag and
        // result entries.
        Bundle bundle = new Bundle();
        bundle.putString("\u8bbe\u5907uuid", deviceUUID);
        bundle.putString("\u8bbe\u5907\u540d\u5b57", deviceName);
        bundle.putString("\u8bbe\u5907\u578b\u53f7", deviceModel);
        bundle.putString("\u6765\u8def", source);
        bundle.putString("\u8bed\u8a00", language);
        bundle.putString("\u6807\u8bb0", flag);
        bundle.putString("\u7ed3\u679c", result);
        // If AnalyticsTracker has no instance yet, this call returns without logging and the
        // Bundle is discarded.
        AnalyticsTracker.getInstance().logEvent("IPC_\u4e91\u4ed8\u8d39\u5957\u9910\u9875_\u52a0\u8f7d\u5b8c\u6210", bundle);
    }

    /**
     * 云付费套餐页 开始加载
     */
    public void reportLoadStart(String deviceUUID, String deviceName, String deviceModel, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("\u8bbe\u5907uuid", deviceUUID);
        bundle.putString("\u8bbe\u5907\u540d\u5b57", deviceName);
        bundle.putString("\u8bbe\u5907\u578b\u53f7", deviceModel);
        bundle.putString("\u6765\u8def", source);
        AnalyticsTracker.getInstance().logEvent("IPC_\u4e91\u4ed8\u8d39\u5957\u9910\u9875_\u5f00\u59cb\u52a0\u8f7d", bundle);
    }

    /**
     * 连接中页 连接结果
     */
    public void reportConnectResult(String deviceUUID, String result) {
        // Connect and bind results carry only the device uuid and result keys, the same literals
        // used by reportLoadComplete.
        Bundle bundle = new Bundle();
        bundle.putString("\u8bbe\u5907uuid", deviceUUID);
        bundle.putString("\u7ed3\u679c", result);
        AnalyticsTracker.getInstance().logEvent("IPC_\u8fde\u63a5\u4e2d\u9875_\u8fde\u63a5\u7ed3\u679c", bundle);
    }

    /**
     * 绑定页 绑定结果
     */
    public void reportBindResult(String deviceUUID, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("\u8bbe\u5907uuid", deviceUUID);
        bundle.putString("\u7ed3\u679c", result);
        AnalyticsTracker.getInstance().logEvent("IPC_\u7ed1\u5b9a\u9875_\u7ed1\u5b9a\u7ed3\u679c", bundle);
    }

    /**
     * Private so the only instance comes from getInstance; the class has no fields, so that
     * instance carries no state.
     */
    private IpcEventReporter() {

    }

    public static IpcEventReporter getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final IpcEventReporter instance = new IpcEventReporter();
    }

}
