package presenter;

public interface TripleTextPresenter {

    /**
     * Three Strings in fixed order: account id, device id, then the new name.
     */
    void updateDevice2(String accountId, String deviceId, String name);
    void destroy();

}
