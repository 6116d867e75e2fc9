package presenter;

public interface ConfigPresenter {

    /**
     * Four Strings in fixed order: AP SSID, station SSID, station password, Android ID.
     */
    void saveConfig(String apSSID, String staSSID, String staPwd, String androidId);
    void destroy();

}
