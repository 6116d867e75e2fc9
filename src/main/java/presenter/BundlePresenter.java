package presenter;

import android.os.Bundle;

/**
 * Presenter fed by Bundles; destroy is its teardown hook.
 */
public interface BundlePresenter {

    void start();
    void handleBundle(Bundle bundle);
    void destroy();

}
