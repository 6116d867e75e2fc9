package download;

import app.util3.FileDownloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network2.DownloadService;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches a URL through the SDK's Retrofit and writes the body to saveDir/fileName off the main
 * thread. The listener hears onDownloadSuccess with the response once the file is written, then
 * onDownloadFinish, or onFailure.
 */
public class DownloadManager implements Downloader {

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private Retrofit mRetrofit;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return DownloadManagerHolder.INSTANCE;
    }

    private static class DownloadManagerHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();
    }

    public void setRetrofit(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public void download(final String url, final String saveDir, final String fileName, final DownloadListener downloadListener) {
        if (mRetrofit == null) {
            downloadListener.onFailure("no retrofit");
            return;
        }
        final DownloadService service = mRetrofit.create(DownloadService.class);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<ResponseBody> response = service.download(url).execute();
                    if (!response.isSuccessful() || response.body() == null) {
                        downloadListener.onFailure("http " + response.code());
                        return;
                    }
                    boolean written = FileDownloader.writeResponseBodyToFile(response.body(), saveDir, fileName);
                    downloadListener.onDownloadSuccess(response);
                    downloadListener.onDownloadFinish(written);
                } catch (Exception e) {
                    downloadListener.onFailure(String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
