package presenter;

/**
 * Deletes or looks up a saved device by its BLE id; destroy is the teardown call.
 */
public interface TextPresenter {

    void deleteDevice2(String bleDeviceId);
    void queryDevice(String bleDeviceId);
    void destroy();

}
