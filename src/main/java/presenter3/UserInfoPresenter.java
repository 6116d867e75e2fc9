package presenter3;

/**
 * Handed to a TwoAuthView through its attachPresenter method.
 */
public interface UserInfoPresenter {
    /**
     * start getting user info.
     */
    void onStart();

    /**
     * stop getting user info
     */
    void onStop();

    /**
     * release presenter
     */
    void destroy();

    /**
     * refresh user info
     */
    void refresh();

    /**
     * request user info.
     */
    void getUserInfo();
}
