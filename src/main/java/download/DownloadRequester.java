/*
 * Lets a component be given the Downloader it will use, and null is not allowed.
 */
package download;

import androidx.annotation.NonNull;

public interface DownloadRequester {

    void setDownloader(@NonNull Downloader downloader);
}
