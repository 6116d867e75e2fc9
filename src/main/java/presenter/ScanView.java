/*
 * Receives a ConfigPresenter, then the outcome of setting the hotspot as state and reason codes.
 */
package presenter;

import androidx.annotation.NonNull;

public interface ScanView {

    void setPresenter(@NonNull ConfigPresenter presenter);
    void onSetHotspot(int state, int reason);

}
