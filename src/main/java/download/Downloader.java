/*
 * Downloads a URL into a directory under a given file name and reports back to a DownloadListener.
 */
package download;

public interface Downloader {
    void download(String url, String saveDir, String fileName, DownloadListener downloadListener);
}
