package presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface ActionView {

    void setPresenter(@NonNull BundlePresenter presenter);
    void onLoadAppInfo(String status, String ssid);
    /**
     * The sign-in result (1 ok, 2 failed) with the caller's Bundle and a message.
     */
    void onSignIn(int result, Bundle bundle, String message);

}
