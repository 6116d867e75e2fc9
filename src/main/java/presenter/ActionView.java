package presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface ActionView {

    void setPresenter(@NonNull BundlePresenter presenter);
    void showMessage(String title, String message);
    /**
     * Passes an int action code with its Bundle and a from string.
     */
    void onAction(int action, Bundle bundle, String from);

}
