/*
 * Lets a host hold one ApConnectionHandler, installed non-null and released by clearConnection,
 * and start a device connection from a response string with a result listener.
 */
package device.ap;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.listener.OnActionResultListener;

public interface ApConnectionHost {
    void setConnection(@NonNull ApConnectionHandler apConnectionHandler);
    void clearConnection();
    void connectDevice(String response, OnActionResultListener onActionResultListener);
}
