/*
 * Callbacks a consent web view raises for close, link, status and form-submit events.
 */
package consent.webview;

import android.net.Uri;

public interface WebViewCallback {

    void onClose();

    void onOpenUrl(Uri uri, String code);

    void onStatus(int code, int status, String uuid, String name, String date);

    void onSubmitForm(String name, String email, String code);

}
