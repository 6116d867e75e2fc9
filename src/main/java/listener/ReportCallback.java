/*
 * Callback contract for teardown, plus id-keyed reports and report errors.
 */
package listener;

public interface ReportCallback {
    void destroy();
    void onReport(String id, String type, String content);
    void onReportError(String id, String message);
}
