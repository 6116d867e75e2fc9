package presenter;

public interface ConfigPresenter {

    /**
     * Four Strings in fixed order: device id, new password, SSID, old password.
     */
    void verifyHotspotPassword(String deviceId, String pwd, String ssid, String oldPwd);
    void destroy();

}
