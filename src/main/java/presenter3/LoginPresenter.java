package presenter3;

/**
 * Both login and sendTwoAuthCode take account and password; login also carries the auth code and
 * the region code.
 */
public interface LoginPresenter {
    /**
     * start login.
     */
    void start();

    /**
     * stop login.
     */
    void stop();

    /**
     * pause.
     */
    void pause();

    /**
     * login
     *
     * @param account account
     * @param psw password
     * @param authCode auth code
     * @param regionCode region code
     */
    void login(String account, String psw, String authCode, String regionCode);

    /**
     * release presenter.
     */
    void destroy();

    /**
     * send two auth code.
     *
     * @param account account
     * @param psw password
     */
    void sendTwoAuthCode(String account, String psw);
}
