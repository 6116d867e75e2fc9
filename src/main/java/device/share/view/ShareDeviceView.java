/*
 * Screen callbacks for a share answer: hiding the loading dialog, and success or failure with a
 * code.
 */
package device.share.view;

public interface ShareDeviceView {
    void hideLoadingDialog();
    void notifyHandleShareDeviceFailed(int code);
    void notifyHandleShareDeviceSuccess();
}
