/*
 * Callbacks for one download: the raw Retrofit response on success, a completion flag, and a
 * failure message.
 */
package download;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface DownloadListener {

    void onDownloadSuccess(Response<ResponseBody> response);

    void onDownloadFinish(boolean isFile);

    void onFailure(String message);

}
