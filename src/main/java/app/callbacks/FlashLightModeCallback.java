/*
 * Callback notified with the new FlashLightMode whenever the flash light mode changes.
 */
package app.callbacks;

import com.dj.victure.bean.FlashLightMode;

public interface FlashLightModeCallback {
    void onFlashLightModeChanged(FlashLightMode mode);
}
