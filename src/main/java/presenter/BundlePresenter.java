package presenter;

import android.os.Bundle;

/**
 * Loads the app info and signs in with a Bundle; destroy is its teardown hook.
 */
public interface BundlePresenter {

    void loadAppInfo();
    void signIn(Bundle bundle);
    void destroy();

}
