/*
 * Receives a TripleTextPresenter, then the result text of a device update.
 */
package presenter;

import androidx.annotation.NonNull;

public interface AccountView {

    void setPresenter(@NonNull TripleTextPresenter presenter);
    void onUpdateDevice(String result);

}
