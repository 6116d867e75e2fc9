/*
 * Callback handed the SelectDeviceBean that was chosen, one call per selection.
 */
package selection;

import com.dj.victure.bean.SelectDeviceBean;

public interface DeviceSelectCallback {
    void onDeviceSelected(SelectDeviceBean device);
}
