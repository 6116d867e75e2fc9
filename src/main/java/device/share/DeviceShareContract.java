/*
 * Actions a share presenter offers: answering a device share invitation, and reporting a device's
 * upgrade status and progress.
 */
package device.share;

public interface DeviceShareContract {
    void sendShareFeedback(int userDeviceShareId, int status, boolean isAccept);

    void updateUpgradeStatus(String deviceUid, String version, int statusCode, int progress);
}
