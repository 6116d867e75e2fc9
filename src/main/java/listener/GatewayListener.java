/*
 * Gateway callback contract: attach takes a non-null ReportCallback, and two callbacks deliver
 * either a gateway's device list or an update value, each keyed by gateway id.
 */
package listener;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;

import java.util.List;

public interface GatewayListener {
    void attach(@NonNull ReportCallback reportCallback);
    void onGatewayDevices(String gatewayId, List<GatewayDevice> devices);
    void onGatewayUpdate(String gatewayId, String value, String extra);
}
